package com.drarenor.mobile.mobileuibot.mysql.model;

import com.drarenor.mobile.mobileuibot.model.db1.PushLog;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @description The push log request model.
 */
@Data
 public class PushLogRequest implements Serializable {

     /**
      * Keep this value fixed so serialized requests stay compatible; serializing a request also
      * serializes each PushLog, which must be Serializable.
      */
     private static final long serialVersionUID = -6099971104284683529L;

     /**
      * The client id
      */
     private String clientId;
     /**
      * The device type
      */
     private String deviceType;
     /**
      * The operation list
      */
     List<PushLog> operationList;
 }
