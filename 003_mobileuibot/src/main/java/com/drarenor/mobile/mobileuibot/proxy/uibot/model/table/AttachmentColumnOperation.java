/*
 * Holds one operation entry of an attachment column: an api string, a type string, one params
 * object and a list of action params, all read and written through plain accessors with no checks
 * or defaults. It is package-private, so only code in this package can name it, and
 * UiBotTableAttachmentColumnAttribute keeps a list of these.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.table;

import java.io.Serializable;
import java.util.List;

class AttachmentColumnOperation implements Serializable {
    private static final long serialVersionUID = -8761122174451747229L;
    private List<AttachmentColumnOperationActionParam> actionParas;
    private String api;
    private AttachmentColumnOperationParam paras;
    private String type;

    public AttachmentColumnOperation() {
    }

    public List<AttachmentColumnOperationActionParam> getActionParas() {
        return actionParas;
    }

    public void setActionParas(List<AttachmentColumnOperationActionParam> actionParas) {
        this.actionParas = actionParas;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public AttachmentColumnOperationParam getParas() {
        return paras;
    }

    public void setParas(AttachmentColumnOperationParam paras) {
        this.paras = paras;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
