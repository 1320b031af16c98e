package com.drarenor.mobile.mobileuibot.proxy.cam.model;

import lombok.Data;

import java.io.Serializable;

/**
 * The envelope of the CAM service.
 */
@Data
public class DrareNorCamResponse<T> implements Serializable {

    private static final long serialVersionUID = 1648909530400896315L;

    private T data;
}
