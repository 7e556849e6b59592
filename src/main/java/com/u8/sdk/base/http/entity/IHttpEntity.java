/*
 * A request body that names its content type and writes its bytes.
 */
package com.u8.sdk.base.http.entity;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A request body.
 */
public interface IHttpEntity {

    String getContentType();

    void writeTo(OutputStream out) throws IOException;
}
