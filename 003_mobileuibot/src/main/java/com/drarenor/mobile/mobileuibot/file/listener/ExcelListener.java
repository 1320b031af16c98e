/*
 * Collects the rows of an EasyExcel read into two lists of column-index-to-text maps: one for
 * header rows and one for data rows, kept in delivery order. A caller passes an instance to the
 * reader and reads both lists through the getters once reading has finished.
 */
package com.drarenor.mobile.mobileuibot.file.listener;

import com.alibaba.excel.context.AnalysisContext;
import com.alibaba.excel.event.AnalysisEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 逐行讀取Excel內容的監聽器
 */
public class ExcelListener extends AnalysisEventListener<Map<Integer, String>> {

    /**
     * 表頭資料
     */
    private final List<Map<Integer, String>> headMap = new ArrayList<>();

    /**
     * 資料列
     */
    private final List<Map<Integer, String>> dataMap = new ArrayList<>();

    /**
     * 每讀取一行表頭時呼叫
     *
     * @param data    一行的对象
     * @param context 行资讯
     */
    @Override
    public void invokeHeadMap(Map<Integer, String> data, AnalysisContext context) {
        // Each header row is appended separately, so a multi-row header yields one entry per row.
        headMap.add(data);
    }

    /**
     * 每讀取一行資料時呼叫
     *
     * @param data    一行的对象
     * @param context 行资讯
     */
    @Override
    public void invoke(Map<Integer, String> data, AnalysisContext context) {
        // Rows are stored as delivered, with no filtering or conversion.
        dataMap.add(data);
    }

    /**
     * 所有資料讀取完成後自动呼叫
     *
     * @param context 行资讯
     */
    @Override
    public void doAfterAllAnalysed(AnalysisContext context) {
        // 無需處理
    }

    /**
     * Returns the live list rather than a copy, so caller changes alter the listener's state.
     */
    public List<Map<Integer, String>> getHeadMap() {
        return headMap;
    }

    public List<Map<Integer, String>> getDataMap() {
        return dataMap;
    }
}
