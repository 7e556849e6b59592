/*
 * Carries one order's fields as the caller sets them, with no checks or defaults. Only the order
 * id, price, primary price and product id can be read back; every other field is write-only here,
 * so code that needs a role, server or notify URL from an order has no getter to call.
 */
package com.u8.sdk;

/**
 * One order handed to the channel's billing.
 */
public class PayParams {

    private int buyNum;
    private int coinNum;
    private String cpOrderId;
    private String extension;
    /**
     * Held as a whole number, so a price with decimals cannot be held here; the text form in
     * primaryPrice carries it instead.
     */
    private int price;
    private String primaryPrice;
    private String productId;
    private String productName;
    private String productDesc;
    private String roleId;
    private int roleLevel;
    private String roleName;
    private String serverId;
    private String serverName;
    private String vip;
    private String payNotifyUrl;

    public void setBuyNum(int buyNum) { this.buyNum = buyNum; }

    public void setCoinNum(int coinNum) { this.coinNum = coinNum; }

    public String getCpOrderId() { return cpOrderId; }

    public void setCpOrderId(String cpOrderId) { this.cpOrderId = cpOrderId; }

    public void setExtension(String extension) { this.extension = extension; }

    public int getPrice() { return price; }

    public void setPrice(int price) { this.price = price; }

    /** The price in yuan with its decimals; null when the price was whole. */
    public String getPrimaryPrice() { return primaryPrice; }

    /**
     * Stored as given, null included, so a caller that reads this must handle null.
     */
    public void setPrimaryPrice(String primaryPrice) { this.primaryPrice = primaryPrice; }

    public String getProductId() { return productId; }

    public void setProductId(String productId) { this.productId = productId; }

    public void setProductName(String productName) { this.productName = productName; }

    public void setProductDesc(String productDesc) { this.productDesc = productDesc; }

    public void setRoleId(String roleId) { this.roleId = roleId; }

    public void setRoleLevel(int roleLevel) { this.roleLevel = roleLevel; }

    public void setRoleName(String roleName) { this.roleName = roleName; }

    public void setServerId(String serverId) { this.serverId = serverId; }

    public void setServerName(String serverName) { this.serverName = serverName; }

    public void setVip(String vip) { this.vip = vip; }

    /**
     * Kept as given; nothing here checks that it is a URL.
     */
    public void setPayNotifyUrl(String payNotifyUrl) { this.payNotifyUrl = payNotifyUrl; }
}
