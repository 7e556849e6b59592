/*
 * Encodes the fields once, when built, and writes the same text on every call of writeTo.
 */
package com.u8.sdk.base.http.entity;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Form fields as application/x-www-form-urlencoded UTF-8 text.
 */
public class UrlEncodedFormEntity implements IHttpEntity {

    private final String content;

    public UrlEncodedFormEntity(Map<String, String> params) throws UnsupportedEncodingException {
        // Pairs are joined with '&' and no leading separator; {a="x y", b="1"} gives "a=x+y&b=1",
        // because URLEncoder writes a space as '+'. An empty map gives "".
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                    .append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        this.content = sb.toString();
    }

    @Override
    public String getContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        // Flushes but does not close the stream; the caller still owns it.
        out.write(content.getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    @Override
    public String toString() {
        return content;
    }
}
