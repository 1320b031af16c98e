/*
 * Exposes a passphrase-guarded HTTP console for raw reads, updates, inserts and deletes on any
 * collection of one of two MongoDB databases. Each request names a collection and a database: the
 * string 主库 routes to the default template, 副库 routes to the one qualified secondMongoTemplate,
 * and any other name reaches neither. Every handler compares the request's passphrase with the
 * configured one before it touches a database. Documents go back as maps whose _id has been turned
 * into a string, so it serializes as plain text.
 */
package com.drarenor.mobile.mobileuibot.mongodb;

import com.drarenor.mobile.mobileuibot.api.ApiResponse;
import com.drarenor.mobile.mobileuibot.mongodb.dto.MongoDbAddDTO;
import com.drarenor.mobile.mobileuibot.mongodb.dto.MongoDbDeleteDTO;
import com.drarenor.mobile.mobileuibot.mongodb.dto.MongoDbQueryDTO;
import com.drarenor.mobile.mobileuibot.mongodb.dto.MongoDbUpdateDTO;
import com.mongodb.BasicDBObject;
import com.mongodb.DBObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.validation.Valid;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.bson.types.ObjectId;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/mobile/v1/mongodb")
public class MongoDbController {

    @Autowired
    private MongoTemplate mongoTemplate;

    @Autowired
    @Qualifier("secondMongoTemplate")
    private MongoTemplate secondMongoTemplate;

    /**
     * The console's passphrase, a setting; when it is not set, every command is refused.
     */
    @Value("${mobile.mongodb.word-of-command:}")
    private String wordOfCommand;

    /**
     * Builds an optional _id equality filter and an optional projection, then checks the
     * passphrase; with neither id nor includeField set, every document of the collection is
     * returned.
     */
    @GetMapping("/query")
    public ApiResponse query(@Valid MongoDbQueryDTO input) {
        // 构建query查询条件
        Query query = new Query();
        // 根据id查询
        if (StringUtils.isNotBlank(input.getId())) {
            query.addCriteria(Criteria.where("_id").is(input.getId()));
        }
        // 按照包含字段返回,直接传字符串
        if (StringUtils.isNotBlank(input.getIncludeField())) {
            // The projection keeps _id plus the one named field, so includeField "name" returns
            // documents shaped {_id, name}.
            query.fields().include("_id",input.getIncludeField());
        }
        // 校验接入口令
        if (!wordOfCommand.equals(input.getWordOfCommand())) {
            return ApiResponse.buildError("口令错误");
        }
        // 构建返回结果
        List<Map<String, Object>> result = new ArrayList<>();
        // 根据数据库，表名，执行查询
        List<Map> mongoDbList = null;
        // The two checks are independent; a database name matching neither leaves mongoDbList
        // null, which the empty check below answers with an OK response instead of an error.
        if ("主库".equalsIgnoreCase(input.getDatabaseName())) {
            mongoDbList = mongoTemplate.find(query, Map.class, input.getCollectionName());
        }
        if ("副库".equalsIgnoreCase(input.getDatabaseName())) {
            mongoDbList = secondMongoTemplate.find(query, Map.class, input.getCollectionName());
        }
        if (CollectionUtils.isEmpty(mongoDbList)) {
            return ApiResponse.buildOK("暂无数据");
        }
        for (Map map : mongoDbList) {
            HashMap<String, Object> mapResult = new HashMap<>(map.size());
            // Writing the string back into the source map makes an ObjectId _id come out as its
            // hex text; mapResult is then a plain copy sized to the document.
            map.put("_id", String.valueOf(map.get("_id")));
            mapResult.putAll(map);
            result.add(mapResult);
        }
        return ApiResponse.buildOK().setData(result);
    }

    /**
     * Follows the same flow as the GET query, but the body may also carry field equality filters
     * and include or exclude lists for the projection.
     */
    @PostMapping(value = "/query")
    public ApiResponse queryPost(@RequestBody @Valid MongoDbQueryDTO input) {
        // 构建query查询条件
        Query query = new Query();
        // 根据id查询
        if (StringUtils.isNotBlank(input.getId())) {
            query.addCriteria(Criteria.where("_id").is(input.getId()));
        }
        // 针对字段值的筛选
        if (!CollectionUtils.isEmpty(input.getQueryField())) {
            // Each entry becomes its own equality criterion, and all of them must hold; a key that
            // is already present, such as _id when id is also given, is refused by addCriteria.
            input.getQueryField().forEach((k, v) -> query.addCriteria(Criteria.where(k).is(v)));
        }
        // 按照包含字段返回,直接传字符串
        if (StringUtils.isNotBlank(input.getIncludeField())) {
            query.fields().include("_id",input.getIncludeField());
        }
        // 按照包含字段返回,传list
        if (!CollectionUtils.isEmpty(input.getIncludeFields())) {
            input.getIncludeFields().forEach(query.fields()::include);
        }
        // 按照排除字段返回,传list
        if (!CollectionUtils.isEmpty(input.getExcludeFields())) {
            // MongoDB rejects a projection that mixes included and excluded fields other than _id,
            // so filling both lists makes the find fail.
            input.getExcludeFields().forEach(query.fields()::exclude);
        }
        // 校验接入口令
        if (!wordOfCommand.equals(input.getWordOfCommand())) {
            return ApiResponse.buildError("口令错误");
        }
        // 构建返回结果
        List<Map<String, Object>> result = new ArrayList<>();
        // 根据数据库，表名，执行查询
        List<Map> mongoDbList = null;
        if ("主库".equalsIgnoreCase(input.getDatabaseName())) {
            mongoDbList = mongoTemplate.find(query, Map.class, input.getCollectionName());
        }
        if ("副库".equalsIgnoreCase(input.getDatabaseName())) {
            mongoDbList = secondMongoTemplate.find(query, Map.class, input.getCollectionName());
        }
        if (CollectionUtils.isEmpty(mongoDbList)) {
            return ApiResponse.buildOK("暂无数据");
        }
        for (Map map : mongoDbList) {
            HashMap<String, Object> mapResult = new HashMap<>(map.size());
            map.put("_id", String.valueOf(map.get("_id")));
            mapResult.putAll(map);
            result.add(mapResult);
        }
        return ApiResponse.buildOK().setData(result);
    }


    /**
     * Sets each mapData entry on the first document whose _id equals the given id, then reads that
     * document back from the same database and returns it; an empty mapData skips the write, which
     * turns the call into a lookup by id.
     */
    @PostMapping(value = "/update")
    public ApiResponse updateLoggingLevel(@RequestBody @Valid MongoDbUpdateDTO input) {
        // 校验接入口令
        if (!wordOfCommand.equals(input.getWordOfCommand())) {
            return ApiResponse.buildError("口令错误");
        }
        // 构建query查询条件
        Query query = new Query();
        query.addCriteria(Criteria.where("_id").is(input.getId()));
        Update update = new Update();
        // 将mapData中的字段更新到对应库中
        if (ObjectUtils.isNotEmpty(input.getMapData())) {
            for (Map.Entry<String, Object> s : input.getMapData().entrySet()) {
                // Each key becomes one $set, and dotted keys reach nested fields, so {"a.b": 1}
                // sets b inside a.
                update.set(s.getKey(), input.getMapData().get(s.getKey()));
            }
            if ("主库".equalsIgnoreCase(input.getDatabaseName())) {
                mongoTemplate.updateFirst(query, update, input.getCollectionName());
            }
            if ("副库".equalsIgnoreCase(input.getDatabaseName())) {
                secondMongoTemplate.updateFirst(query, update, input.getCollectionName());
            }
        }
        // 要查询的数据初始化为null
        Map map = null;
        // 根据主库名和表名查询
        if ("主库".equalsIgnoreCase(input.getDatabaseName())) {
            map = mongoTemplate.findById(input.getId(), Map.class, input.getCollectionName());
        }
        // 根据副库名和表名查询
        if ("副库".equalsIgnoreCase(input.getDatabaseName())) {
            map = secondMongoTemplate.findById(input.getId(), Map.class, input.getCollectionName());
        }
        // The data is null when the id is not found or when the database name matches neither
        // option.
        return ApiResponse.buildOK().setData(map);
    }

    /**
     * Inserts one document whose _id comes in mapData as an ObjectId hex string; the checks run in
     * order: passphrase, non-empty mapData, present _id, id not already stored, valid ObjectId
     * format.
     */
    @PostMapping(value = "/add")
    public ApiResponse add(@RequestBody @Valid MongoDbAddDTO input) {
        // 校验接入口令
        if (!wordOfCommand.equals(input.getWordOfCommand())) {
            return ApiResponse.buildError("口令错误");
        }
        // mapData为空时提示
        if (ObjectUtils.isEmpty(input.getMapData())) {
            return ApiResponse.buildError("mapData为空");
        }
        if (StringUtils.isBlank(MapUtils.getString(input.getMapData(), "_id"))) {
            return ApiResponse.buildError("mapData请传入_id");
        }
        String id = MapUtils.getString(input.getMapData(), "_id");
        Query query = new Query();
        query.addCriteria(Criteria.where("_id").is(id));
        boolean isExist = false;
        // 判断该id对应值在主表中是否存在
        if ("主库".equalsIgnoreCase(input.getDatabaseName())) {
            // The existence check looks up _id by the string exactly as sent.
            isExist = mongoTemplate.exists(query, input.getCollectionName());
        }
        // 判断该id对应值在副本表中是否存在
        if ("副库".equalsIgnoreCase(input.getDatabaseName())) {
            isExist = secondMongoTemplate.exists(query, input.getCollectionName());
        }
        // id对应的值在所选库中已存在，提示数据库中数据重复
        if (isExist) {
            return ApiResponse.buildError("mapData中对应id已存在");
        }
        if (!ObjectId.isValid(id)) {
            return ApiResponse.buildError("mapData中_id格式错误");
        }
        // Replaces the string _id with an ObjectId so the stored document is keyed by that type;
        // the map is then copied into a BasicDBObject for saving.
        input.getMapData().put("_id", new ObjectId(MapUtils.getString(input.getMapData(), "_id")));
        DBObject dbObject = new BasicDBObject();
        dbObject.putAll(input.getMapData());
        DBObject result = new BasicDBObject();
        if ("主库".equalsIgnoreCase(input.getDatabaseName())) {
            // save inserts the document, or replaces one that has the same _id, and returns the
            // saved object.
            result = mongoTemplate.save(dbObject,input.getCollectionName());
        }
        if ("副库".equalsIgnoreCase(input.getDatabaseName())) {
            result = secondMongoTemplate.save(dbObject,input.getCollectionName());
        }
        if (Objects.nonNull(result)){
            // Turns the returned ObjectId back into a string so the response carries the same form
            // the request used.
            result.put("_id", String.valueOf(result.get("_id")));
        }
        return ApiResponse.buildOK().setData(result);
    }

    /**
     * Looks the document up by ObjectId, answers with an error when none is found, removes it,
     * then returns the removed content with _id as a string.
     */
    @PostMapping(value = "/delete")
    public ApiResponse delete(@RequestBody @Valid MongoDbDeleteDTO input) {
        // 校验接入口令
        if (!wordOfCommand.equals(input.getWordOfCommand())) {
            return ApiResponse.buildError("口令错误");
        }
        // 要删除的数据初始化为空
        Map dataMap = new HashMap<>();
        // 根据主库名和表名查询
        if ("主库".equalsIgnoreCase(input.getDatabaseName())) {
            // new ObjectId throws IllegalArgumentException when the id is not a valid ObjectId
            // string, so such a request fails before any lookup.
            dataMap = mongoTemplate.findById(new ObjectId(input.getId()), Map.class, input.getCollectionName());
        }
        // 根据副库名和表名查询
        if ("副库".equalsIgnoreCase(input.getDatabaseName())) {
            dataMap = secondMongoTemplate.findById(new ObjectId(input.getId()), Map.class, input.getCollectionName());
        }
        // dataMap keeps its empty starting value when the database name matches neither option,
        // and findById yields null when the document is absent; both count as empty here.
        if (CollectionUtils.isEmpty(dataMap)) {
            return ApiResponse.buildError("此id对应数据不存在");
        }
        Query query = new Query();
        query.addCriteria(Criteria.where("_id").is(input.getId()));
        if ("主库".equalsIgnoreCase(input.getDatabaseName())) {
            mongoTemplate.remove(query, input.getCollectionName());
        }
        if ("副库".equalsIgnoreCase(input.getDatabaseName())) {
            secondMongoTemplate.remove(query, input.getCollectionName());
        }
        dataMap.put("_id", String.valueOf(dataMap.get("_id")));
        return ApiResponse.buildOK().setData(dataMap);
    }

}
