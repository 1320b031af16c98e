/*
 * Buffers the whole request body in memory when constructed and copies the parameter map. From
 * then on, body reads, readers and content lengths are served from that byte array, and parameter
 * lookups from the copy. Each getInputStream call opens a fresh stream over the current bytes, so
 * the body can be read any number of times. setBody swaps the bytes for later readers, and
 * addParameter changes what later parameter lookups return.
 */
package com.drarenor.mobile.mobileuibot.config.request;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.springframework.util.StreamUtils;

/**
 * A request whose body can be read again and again and replaced, and whose parameters can be
 * added to or overridden.
 */
public class RequestWrapper extends HttpServletRequestWrapper {

    private final Map<String, String[]> parameters;

    private byte[] body;

    public RequestWrapper(HttpServletRequest request) throws IOException {
        super(request);
        // Form parameters are read before the body stream, so they are not lost with it.
        this.parameters = new HashMap<>(request.getParameterMap());
        // The body is drained from the wrapped request here, so afterwards only the buffered bytes
        // can be read.
        this.body = StreamUtils.copyToByteArray(request.getInputStream());
    }

    public String getBodyString() {
        return new String(body, charset());
    }

    public void setBody(byte[] body) {
        // Later getInputStream, getReader and getContentLength calls see the new bytes. A stream
        // opened before this call keeps reading the old array.
        this.body = body;
    }

    public void addParameter(String name, String value) {
        // Replaces any existing values for the name with the single value, e.g. adding page=2 over
        // page=[1,3] leaves page=[2].
        parameters.put(name, new String[]{value});
    }

    private Charset charset() {
        String encoding = getCharacterEncoding();
        // Falls back to UTF-8 when the request declares no character encoding. An unknown encoding
        // name makes Charset.forName throw.
        return encoding == null ? StandardCharsets.UTF_8 : Charset.forName(encoding);
    }

    @Override
    public String getParameter(String name) {
        String[] values = parameters.get(name);
        // A name mapped to an empty array reads as absent, just as a missing name does.
        return values == null || values.length == 0 ? null : values[0];
    }

    @Override
    public Map<String, String[]> getParameterMap() {
        // Callers get a read-only view, so changes must go through addParameter.
        return Collections.unmodifiableMap(parameters);
    }

    @Override
    public Enumeration<String> getParameterNames() {
        return Collections.enumeration(parameters.keySet());
    }

    @Override
    public String[] getParameterValues(String name) {
        return parameters.get(name);
    }

    @Override
    public int getContentLength() {
        // This is the length of the current buffered body, which may differ from the original
        // Content-Length header after setBody.
        return body.length;
    }

    @Override
    public long getContentLengthLong() {
        return body.length;
    }

    @Override
    public BufferedReader getReader() {
        return new BufferedReader(new InputStreamReader(getInputStream(), charset()));
    }

    @Override
    public ServletInputStream getInputStream() {
        ByteArrayInputStream in = new ByteArrayInputStream(body);
        return new ServletInputStream() {
            @Override
            public boolean isFinished() {
                // The stream counts as finished once the buffer has no bytes left.
                return in.available() == 0;
            }

            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public void setReadListener(ReadListener readListener) {
                // Asynchronous reading is not supported; isReady returns true unconditionally
                // because the data is already in memory.
                throw new UnsupportedOperationException();
            }

            @Override
            public int read() {
                // Returns -1 at the end of the buffered body, as ByteArrayInputStream does.
                return in.read();
            }
        };
    }
}
