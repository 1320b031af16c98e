/*
 * Turns a flat list of UI action parameter mappings into a nested request map, filling values from
 * a response-like data map. The public convert runs in two phases. First it sorts the mappings by
 * dotted-name depth and builds a tree of Entity nodes: the first segment of each name is a
 * top-level key, each middle segment is a child in detail, and the last segment is a Field. It
 * then walks that tree against the data, grouping rows for nested levels and recursing through the
 * list-based convert. combine separately merges one result map into another, key by key.
 */
package com.drarenor.mobile.mobileuibot.printer.utils;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotActionParameterMapping;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Data;
import org.apache.commons.collections4.MapUtils;
import org.springframework.core.convert.support.DefaultConversionService;
import org.springframework.util.CollectionUtils;

public class EspParameterConverterUtils {

    private static final String DATA_STATUS_FLAG = "plat_data_flag";

    /**
     * Shared by setFieldValue to turn constant strings into boolean or int when a mapping names
     * stringToBooleanConverter or stringToNumberConverter.
     */
    private static DefaultConversionService defaultConversionService = new DefaultConversionService();

    /**
     * An empty data map or an empty mapping list returns a new empty map, not null. Otherwise the
     * tree built here is handed to the Map-based overload with no parent.
     */
    public static Map<String, Object> convert(Map<String, Object> data, List<PcUiBotActionParameterMapping> parameterMappings) {
        Map<String, Object> para = new HashMap<>();
        if (CollectionUtils.isEmpty(data) || CollectionUtils.isEmpty(parameterMappings)) {
            return para;
        }
        Map<String, Entity> targetStruct = new HashMap<>();
        // Stream sorting on a list is stable, so mappings of equal depth keep their list order.
        // Deeper mappings are applied last, so the sourceEntity they write onto a shared root
        // overrides one set by a single-segment mapping of the same name.
        parameterMappings.stream().sorted((t0, t1) -> {
                    // 僅依變數名稱的層級數排序
                    String[] t0NamePaths = t0.getName().split("\\.");
                    String[] t1NamePaths = t1.getName().split("\\.");
                    return t0NamePaths.length - t1NamePaths.length;
            }
        ).forEach(actionParameterMapping -> {
            String[] namePaths = actionParameterMapping.getName().split("\\.");
            // A single-segment name is a top-level output key. It is created once and reused if a
            // mapping of the same name appears again.
            if (namePaths.length == 1) {
                Entity entity = null;
                if (!targetStruct.containsKey(namePaths[0])) {
                    entity = new Entity();
                    entity.setName(namePaths[0]);
                    targetStruct.put(namePaths[0], entity);
                } else {
                    entity = targetStruct.get(namePaths[0]);
                }
                if (entity != null) {
                    // For these types, sourceEntity keeps the whole dotted value path. For
                    // example, "resp.items" is later walked through data one segment at a time.
                    if ("GET_ACTION_RESPONSE".equals(actionParameterMapping.getType()) || "DATA_ROW".equals(actionParameterMapping.getType())) {
                        entity.setTypeConverter(actionParameterMapping.getTypeConverter());
                        entity.setSourceEntity(actionParameterMapping.getValue());
                    }
                    else if ("CONSTANT".equals(actionParameterMapping.getType()) || "TM_VARIABLE".equals(actionParameterMapping.getType())) {
                        entity.setValue(actionParameterMapping.getValue());
                        if("[]".equals(actionParameterMapping.getValue())) {
                            entity.setValue(new ArrayList<>());
                        }
                    }

                }
            } else if (namePaths.length > 1) {
                Entity entity = null;
                // The last segment never moves the cursor, so the Field attaches to the entity of
                // the second-to-last segment. For "a.b.c", root a gets child b, and b gets field
                // c. For "a.c", field c sits directly on a.
                for (int i = 0; i < namePaths.length; i++) {
                    if (i == 0) {
                        if (!targetStruct.containsKey(namePaths[0])) {
                            entity = new Entity();
                            entity.setName(namePaths[0]);
                            targetStruct.put(namePaths[0], entity);
                        } else {
                            entity = targetStruct.get(namePaths[0]);
                        }
                    } else if (i < namePaths.length - 1) {
                        if (!entity.detail.containsKey(namePaths[i])) {
                            Entity detailEntity = new Entity();
                            detailEntity.setName(namePaths[i]);
                            entity.detail.put(namePaths[i], detailEntity);
                            entity = detailEntity;
                        } else {
                            entity = entity.detail.get(namePaths[i]);
                        }
                    }
                    if (entity != null) {

                        // This runs at every level, root included, and keeps only the first
                        // segment of the value. A value of "resp.items.id" therefore sets
                        // sourceEntity "resp" on every entity along the name path.
                        if ("GET_ACTION_RESPONSE".equals(actionParameterMapping.getType()) ||
                            "DATA_ROW".equals(actionParameterMapping.getType()) ||
                            "ACTIVE_ROW".equals(actionParameterMapping.getType()) ||
                            "TM_VARIABLE".equals(actionParameterMapping.getType())) {
                            entity.setSourceEntity(actionParameterMapping.getValue().split("\\.")[0]);
                        }
                        if (i == namePaths.length - 1) {
                            Field field = new Field();
                            field.setActionParameterMapping(actionParameterMapping);
                            field.setName(namePaths[i]);
                            entity.getFields().add(field);
                        }
                    }
                }
            }
        });
        // The parent is null here, so top-level grouping keys start empty.
        return EspParameterConverterUtils.convert(data, null, targetStruct);
    }

    /**
     * Produces one output entry per entity, reading rows from data by the entity's sourceEntity
     * path.
     */
    private static Map<String, Object> convert(Map<String, Object> data, Entity parent, Map<String, Entity> targetStruct) {
        Map<String, Object> paras = new HashMap<>();
        targetStruct.entrySet().stream().forEach(stringEntityEntry -> {
            Entity entity = stringEntityEntry.getValue();
            // Constants short-circuit any data lookup. The exact strings "true" and "false" become
            // Booleans, and anything else is copied as is.
            if (entity.getValue() != null) {
                if ("true".equals(entity.getValue()) || "false".equals(entity.getValue())) {
                    paras.put(entity.getName(), Boolean.valueOf(String.valueOf(entity.getValue())));
                } else {
                    paras.put(entity.getName(), entity.getValue());
                }
                return;
            }
            // An entity with neither a source path nor fields writes no key at all.
            if (entity.getSourceEntity() == null && entity.getFields().isEmpty()) {
                return;
            }
            // A List found at a segment becomes dataList and leaves objectMap where it was. A Map
            // found there moves objectMap down. For data {resp:{items:[...]}} and path
            // "resp.items", the walk ends with isArray true. With no sourceEntity, objectMap stays
            // the whole data map.
            String[] valuePaths = entity.getSourceEntity() == null ? new String[0] : entity.getSourceEntity().split("\\.");
            Map<String, Object> objectMap = data;
            List<Map<String, Object>> dataList = new ArrayList<>();
            boolean isArray = false;
            for (String valuePath : valuePaths) {
                if (objectMap.get(valuePath) instanceof List) {
                    dataList = (List<Map<String, Object>>) objectMap.get(valuePath);
                    isArray = true;
                } else {
                    objectMap = (Map<String, Object>) objectMap.get(valuePath);
                    isArray = false;
                }
            }

            if (entity.getFields().size() == 0) {
                if (isArray) {
                    paras.put(entity.getName(), dataList);
                } else {
                    // With objectToArrayConverter, a single object is wrapped into a one-element
                    // list rather than emitted as a map.
                    if ("objectToArrayConverter".equals(entity.getTypeConverter())) {
                        dataList.add(objectMap);
                        paras.put(entity.getName(), dataList);
                    } else {
                        paras.put(entity.getName(), objectMap);
                    }
                }
            } else {
                // A single non-empty object is treated as a one-row list, so the row loops below
                // handle both shapes. A null or empty object yields an empty list.
                if (!isArray && CollectionUtils.isEmpty(dataList) && MapUtils.isNotEmpty(objectMap)) {
                    dataList.add(objectMap);
                }
                List<Map<String, Object>> paraItemValue = new ArrayList<>();
                paras.put(entity.getName(), paraItemValue);
                // Without child entities, each source row maps straight to one output row of field
                // values.
                if (entity.detail.size() == 0) {
                    for (Map<String, Object> stringObjectMap : dataList) {
                        Map<String, Object> paraItemRowValue = new HashMap<>();
                        for (Field field : entity.getFields()) {
                            setFieldValue(field, stringObjectMap, paraItemRowValue);
                        }
                        paraItemValue.add(paraItemRowValue);
                    }
                } else {
                    // Rows are grouped by the parent's group key plus, for each field, either the
                    // row's value under the last segment of its value path or the constant text,
                    // each followed by "~~~~~". For example, with no parent, a DATA_ROW field
                    // "resp.id" and a CONSTANT "X", row {id:7} gets key "7~~~~~X~~~~~". A row
                    // missing that key adds nothing for it.
                    Map<String, List<Map<String, Object>>> groupData = dataList.stream().collect(Collectors.groupingBy(item -> {
                        String key = "";
                        if (parent != null) {
                            key = key + parent.getGroupKey();
                        }
                        for (Field field : entity.getFields()) {
                            if ("GET_ACTION_RESPONSE".equals(field.getActionParameterMapping().getType()) || "DATA_ROW".equals(field.getActionParameterMapping().getType())) {
                                String[] namePaths = field.getActionParameterMapping().getValue().split("\\.");
                                if (item.containsKey(namePaths[namePaths.length - 1])) {
                                    key = key + item.get(namePaths[namePaths.length - 1]) + "~~~~~";
                                }
                            }
                            if ("CONSTANT".equals(field.getActionParameterMapping().getType())) {
                                key = key + field.getActionParameterMapping().getValue() + "~~~~~";
                            }
                        }
                        return key;
                    }));
                    // groupingBy collects into a HashMap, so output rows follow that map's
                    // iteration order, not input order. Each group's field values come from its
                    // first row. groupKey is set before recursing so child keys are prefixed by
                    // it. Child results are merged into the row and replace same-named fields.
                    groupData.forEach((key, groupItem) -> {
                        Map<String, Object> paraItemRowValue = new HashMap<>();
                        Map<String, Object> item = groupItem.get(0);
                        for (Field field : entity.getFields()) {
                            setFieldValue(field, item, paraItemRowValue);
                        }
                        paraItemValue.add(paraItemRowValue);
                        entity.setGroupKey(key);
                        Map<String, Object> detailPara = convert(groupItem, entity, entity.detail);
                        detailPara.forEach((itemKey, itemValue) -> {
                            paraItemRowValue.put(itemKey, itemValue);
                        });
                    });
                }
            }
        });
        return paras;
    }

    /**
     * Writes one field into an output row. Types other than those tested here, such as
     * TM_VARIABLE, write nothing.
     */
    private static void setFieldValue(Field field, Map<String, Object> stringObjectMap, Map<String, Object> paraItemRowValue) {
        if ("GET_ACTION_RESPONSE".equals(field.getActionParameterMapping().getType()) || "DATA_ROW".equals(field.getActionParameterMapping().getType()) || "ACTIVE_ROW".equals(field.getActionParameterMapping().getType())) {
            String[] namePaths = field.getActionParameterMapping().getValue().split("\\.");
            paraItemRowValue.put(field.getName(), parseActionParamValue(stringObjectMap, namePaths));

        } else if ("CONSTANT".equals(field.getActionParameterMapping().getType())||"ACTIVE_ROW_CONSTANT".equals(field.getActionParameterMapping().getType())) {
            // The literal strings "true" and "false" become Booleans before any converter is
            // considered.
            if ("true".equals(field.getActionParameterMapping().getValue()) || "false".equals(field.getActionParameterMapping().getValue())) {
                paraItemRowValue.put(field.getName(), Boolean.valueOf(field.getActionParameterMapping().getValue()));
            } else {
                Object paramValue = field.getActionParameterMapping().getValue();
                // Other constants stay strings unless a converter is named. The conversion service
                // parses the text into boolean or int.
                if (field.getActionParameterMapping().getTypeConverter() != null) {
                    if ("stringToBooleanConverter".equals(field.getActionParameterMapping().getTypeConverter())) {
                        paramValue = defaultConversionService.convert(paramValue.toString(), boolean.class);
                    } else if ("stringToNumberConverter".equals(field.getActionParameterMapping().getTypeConverter())) {
                        paramValue = defaultConversionService.convert(paramValue.toString(), int.class);
                    }
                }
                // Checked after conversion, so a constant of "[]" becomes an empty list whatever
                // converter is named.
                if (paramValue != null && "[]".equals(paramValue.toString())) {
                    paramValue = new ArrayList<>();
                }
                paraItemRowValue.put(field.getName(), paramValue);
            }
        }
    }

    /**
     * 依照路徑獲取輸入對應課題
     */
    private static Object parseActionParamValue(Map map,String[] paths){
        if(paths.length <= 2){
            return map.get(paths[paths.length - 1]);
        }
        return parseActionParamValue(map, paths, 1);
    }

    /**
     * Every segment before the last must resolve to a Map. A null or non-Map value there makes the
     * whole lookup return null instead of failing.
     */
    private static Object parseActionParamValue(Map map,String[] paths,int pathIndex){
        if(pathIndex < paths.length - 1){//物件階層
            Object value = map.get(paths[pathIndex]);
            if(null == value) return null;
            if(value instanceof Map){
                return parseActionParamValue((Map)value,paths,++pathIndex);
            } else {
                return null;
            }
        } else{//屬性階層，即最後取得結果
            return map.get(paths[pathIndex]);
        }
    }

    /**
     * Used only for child entities, with the rows of one parent group as input. There is no
     * constant or source-path handling here, and every entity yields a list, which is empty when
     * there are no rows.
     */
    private static Map<String, Object> convert(List<Map<String, Object>> dataList, Entity parent, Map<String, Entity> targetStruct) {
        Map<String, Object> paras = new HashMap<>();
        targetStruct.entrySet().stream().forEach(stringEntityEntry -> {
            Entity entity = stringEntityEntry.getValue();
            List<Map<String, Object>> paraItemValue = new ArrayList<>();
            paras.put(entity.getName(), paraItemValue);
            if (entity.detail.size() == 0) {
                for (Map<String, Object> stringObjectMap : dataList) {
                    Map<String, Object> paraItemRowValue = new HashMap<>();
                    for (Field field : entity.getFields()) {
                        setFieldValue(field, stringObjectMap, paraItemRowValue);
                    }
                    paraItemValue.add(paraItemRowValue);
                }
            } else {
                // As in the Map-based overload, DATA_ROW fields also count toward the key here.
                Map<String, List<Map<String, Object>>> groupData = dataList.stream().collect(Collectors.groupingBy(item -> {
                    String key = "";
                    if (parent != null) {
                        key = key + parent.getGroupKey();
                    }
                    for (Field field : entity.getFields()) {
                        if ("GET_ACTION_RESPONSE".equals(field.getActionParameterMapping().getType()) || "DATA_ROW".equals(field.getActionParameterMapping().getType())) {
                            String[] namePaths = field.getActionParameterMapping().getValue().split("\\.");
                            if (item.containsKey(namePaths[namePaths.length - 1])) {
                                key = key + item.get(namePaths[namePaths.length - 1]) + "~~~~~";
                            }
                        }
                        if ("CONSTANT".equals(field.getActionParameterMapping().getType())) {
                            key = key + field.getActionParameterMapping().getValue() + "~~~~~";
                        }
                    }
                    return key;
                }));
                // Each group gives one output row. Its fields come from the group's first row, and
                // its nested children are filled by recursing with this entity as the parent.
                groupData.forEach((key, groupItem) -> {
                    Map<String, Object> paraItemRowValue = new HashMap<>();
                    Map<String, Object> item = groupItem.get(0);
                    for (Field field : entity.getFields()) {
                        setFieldValue(field, item, paraItemRowValue);
                    }
                    paraItemValue.add(paraItemRowValue);
                    entity.setGroupKey(key);
                    Map<String, Object> detailPara = convert(groupItem, entity, entity.detail);
                    detailPara.forEach((itemKey, itemValue) -> {
                        paraItemRowValue.put(itemKey, itemValue);
                    });
                });
            }
        });
        return paras;

    }

    /**
     * Mutates and returns map1. Only keys already in map1 are considered, and a null value on
     * either side skips the key. Any exception raised while merging is caught and swallowed, so
     * map1 comes back with whatever was merged before it.
     */
    public static Map combine(Map map1, Map map2) {
        try {
            //将map1的键集实例化
            Set set = map1.keySet();
            //取得map1的键迭代器
            Iterator iterator = set.iterator();
            Object key = null;
            // put only replaces values of keys already in map1, so the key set being iterated
            // keeps its size.
            for (int i = 0; i < set.size(); ++i) {
                key = iterator.next();
                Object valueTemp1 = map1.get(key);
                Object valueTemp2 = map2.get(key);
                if (null == valueTemp1 || null == valueTemp2) {
                    continue;
                }
                // Nested maps are merged into a new map. Entries from map2 are added last, so they
                // win on duplicate keys.
                if (valueTemp1 instanceof Map && valueTemp2 instanceof Map) {
                    Map value = new HashMap();
                    if (valueTemp1 instanceof Map) {
                        Map<String, Object> value1 = (Map) valueTemp1;
                        value.putAll(value1);
                    }
                    if (valueTemp2 instanceof Map) {
                        Map<String, Object> value2 = (Map) valueTemp2;
                        value.putAll(value2);
                    }
                    map1.put(key, value);
                }
                // For lists, the first row of map2's list is copied into every row of map1's list
                // in place, with its entries overriding. An empty map2 list leaves the value
                // unchanged.
                if (valueTemp1 instanceof List && valueTemp2 instanceof List && valueTemp2 instanceof List && ((List) valueTemp2).size() > 0) {
                    Map value2 = (Map) ((List) valueTemp2).get(0);
                    if (valueTemp1 instanceof List) {
                        List value1 = (List) valueTemp1;
                        for (Object rowData : value1) {
                            Map rowDataMap = (Map) rowData;
                            rowDataMap.putAll(value2);
                        }
                        map1.put(key, value1);
                    }
                }
            }
        } catch (Exception e) {

        }
        return map1;
    }


    /**
     * A node of the output tree. It is named by one name segment and carries either a constant
     * value, or a source path plus fields and child nodes.
     */
    @Data
    static class Entity {
        String name;
        /**
         * Set while grouping this entity's rows and read by its children as the prefix of their
         * own grouping keys.
         */
        String groupKey;
        /**
         * A dotted path into the data map for top-level entities, or only the first value segment
         * once a nested mapping has touched this node.
         */
        String sourceEntity;
        Object value;
        private String typeConverter;
        /**
         * Leaf fields whose names are the last segment of a mapping name. A non-empty list makes
         * the entity emit a list of row maps.
         */
        List<Field> fields;
        /**
         * Child entities keyed by name segment. Each child becomes a nested list inside every
         * grouped output row.
         */
        Map<String, Entity> detail = new HashMap<>();

        public Entity() {
            fields = new ArrayList<>();
        }
    }

    /**
     * A leaf output field. The mapping it holds decides where its value comes from and how it is
     * converted.
     */
    @Data
    static class Field {
        String name;
        Object value;
        PcUiBotActionParameterMapping actionParameterMapping;
    }
}
