/*
 * Holds a single read count in a serializable value with Lombok getters and setters.
 */
package com.drarenor.mobile.mobileuibot.proxy.model;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class ProxyMessageRead implements Serializable {

    private static final long serialVersionUID = -5495270679115025418L;

    private Long readCount;

    /**
     * The only public way to build an instance, since both constructors are private; a null count
     * is stored as given.
     */
    public static ProxyMessageRead create(Long readCount){
        return new ProxyMessageRead(readCount);
    }

    private ProxyMessageRead() { }

    private ProxyMessageRead(Long readCount){
        this.readCount = readCount;
    }
}
