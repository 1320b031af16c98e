/*
 * Holds a page's render output as three ordered lists of wrapped components (header, body and
 * bottom) plus a schema string that every construction sets from UUIDUtil. The private constructor
 * leaves the lists null, and createEmptyRenderData fills all three with new empty lists. The add
 * methods do nothing while their target list is null. resetCancelComponentToBottom and
 * createEmptyWrapper read the locale from AppRequestContext's context entity, so they need that
 * entity to be available on the current call.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import com.drarenor.mobile.mobileuibot.common.calculate.UUIDUtil;
import com.drarenor.mobile.mobileuibot.common.context.AppRequestContext;
import com.drarenor.mobile.mobileuibot.common.localization.LocaleUtil;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponentWrapper;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponentWrapperJsonDeserializer;
import com.drarenor.mobile.mobileuibot.core.component.basic.Empty;
import com.drarenor.mobile.mobileuibot.core.component.button.BottomButtonDrarenorAthena;
import com.drarenor.mobile.mobileuibot.core.component.button.ButtonGroup;
import com.drarenor.mobile.mobileuibot.core.component.button.ButtonGroupAlignEnum;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Render data of a page, split into header, body and bottom component lists.
 */
@Data
public class UiBotRenderData implements Serializable {

    private static final long serialVersionUID = -1983364667929797318L;

    /**
     * Set in the constructor, so each instance, including each one from createEmptyRenderData,
     * starts with a new value from UUIDUtil.
     */
    private String schema;

    /**
     * Each element is read through BaseMobileComponentWrapperJsonDeserializer; body and bottom use
     * the same content deserializer.
     */
    @JsonDeserialize(contentUsing = BaseMobileComponentWrapperJsonDeserializer.class)
    private List<BaseMobileComponentWrapper<BaseMobileComponent>> header;

    @JsonDeserialize(contentUsing = BaseMobileComponentWrapperJsonDeserializer.class)
    private List<BaseMobileComponentWrapper<BaseMobileComponent>> body;

    @JsonDeserialize(contentUsing = BaseMobileComponentWrapperJsonDeserializer.class)
    private List<BaseMobileComponentWrapper<BaseMobileComponent>> bottom;

    /**
     * Private, so outside code gets instances through createEmptyRenderData; header, body and
     * bottom stay null here.
     */
    private UiBotRenderData() {
        this.schema = UUIDUtil.getUuid();
    }

    /**
     * Create empty render data.
     *
     * @return the empty render data.
     */
    public static UiBotRenderData createEmptyRenderData() {
        UiBotRenderData uiBotRenderData = new UiBotRenderData();
        uiBotRenderData.setHeader(new ArrayList<>());
        uiBotRenderData.setBody(new ArrayList<>());
        uiBotRenderData.setBottom(new ArrayList<>());
        return uiBotRenderData;
    }

    /**
     * Skipped silently while header is null; the argument itself is added without a null check.
     */
    public void addWrapperedComponentToHeader(BaseMobileComponentWrapper<BaseMobileComponent> wrapperedComponent) {
        if (null != getHeader()) {
            getHeader().add(wrapperedComponent);
        }
    }

    /**
     * Does nothing while header is null; the given list is appended in its own order after the
     * existing entries.
     */
    public void addWrapperedComponentListToHeader(List<BaseMobileComponentWrapper<BaseMobileComponent>> wrapperedComponentList) {
        if (null != getHeader()) {
            getHeader().addAll(wrapperedComponentList);
        }
    }

    public void addWrapperedComponentToBody(BaseMobileComponentWrapper<BaseMobileComponent> wrapperedComponent) {
        if (null != getBody()) {
            getBody().add(wrapperedComponent);
        }
    }

    /**
     * The placeholder is built only when body is non-null, so the locale lookup in
     * createEmptyWrapper is skipped otherwise.
     */
    public void addEmptyComponentToBody() {
        if (null != getBody()) {
            getBody().add(createEmptyWrapper());
        }
    }

    public void addWrapperedComponentListToBody(List<BaseMobileComponentWrapper<BaseMobileComponent>> wrapperedComponentList) {
        if (null != getBody()) {
            getBody().addAll(wrapperedComponentList);
        }
    }

    public void addWrapperedComponentToBottom(BaseMobileComponentWrapper<BaseMobileComponent> wrapperedComponent) {
        if (null != getBottom()) {
            getBottom().add(wrapperedComponent);
        }
    }

    /**
     * Unlike the add methods, this always replaces bottom with a new list, dropping earlier bottom
     * components. It leaves one centered button group that holds a single cancel button.
     */
    public void resetCancelComponentToBottom() {
        List<BaseMobileComponentWrapper<BaseMobileComponent>> bottom = new ArrayList<>();
        setBottom(bottom);

        ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.setAlignmentType(ButtonGroupAlignEnum.CENTER.getValue());
        BaseMobileComponentWrapper<BaseMobileComponent> componentWrapper =
            new BaseMobileComponentWrapper<>(buttonGroup, "DW_BUTTON_GROUP");
        bottom.add(componentWrapper);

        List<BaseMobileComponentWrapper<BottomButtonDrarenorAthena>> contentGroup = new ArrayList<>();
        buttonGroup.setContentGroup(contentGroup);
        // The cancel button is created for the locale of the current AppRequestContext entity,
        // tagged with the "DW_BUTTON" type.
        contentGroup.add(new BaseMobileComponentWrapper<>(
            BottomButtonDrarenorAthena.createNormalCancelButton(AppRequestContext.getContextEntity().getLocale()),
            "DW_BUTTON"));
    }

    public void addWrapperedComponentListToBottom(List<BaseMobileComponentWrapper<BaseMobileComponent>> wrapperedComponentList) {
        if (null != getBottom()) {
            getBottom().addAll(wrapperedComponentList);
        }
    }

    /**
     * Static, and also used by addEmptyComponentToBody; the text is looked up by a fixed key for
     * the current request locale, and true is passed through to Empty.create.
     */
    public static BaseMobileComponentWrapper<BaseMobileComponent> createEmptyWrapper() {
        return new BaseMobileComponentWrapper<>(
            Empty.create(
                LocaleUtil.getMobileTextByKey(AppRequestContext.getContextEntity().getLocale(), "\u6682\u65e0\u6570\u636e"), true),
            "DW_EMPTY");
    }
}
