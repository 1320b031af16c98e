/*
 * Converts between Java objects and JSON text through one shared Jackson ObjectMapper, configured
 * in a static block when the class is first loaded, before any method can use it. Serialization
 * leaves out null properties and writes property-less objects instead of failing, while
 * deserialization ignores JSON properties the target type lacks. The objectToJavaObject overloads
 * turn one object into another type by writing it to a JSON string and reading it back, so the
 * same rules shape the copy. Every method prints the stack trace of a JsonProcessingException and
 * rethrows it as a ServiceException that keeps only the message.
 */
package com.drarenor.mobile.mobileuibot.common.json;

import com.drarenor.mobile.mobileuibot.common.exception.ServiceException;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

public final class JsonUtil {

    /**
     * Shared with the mapper below, so the feature set on it in the static block applies to the
     * generators the mapper creates.
     */
    private static JsonFactory _factory = new JsonFactory();

    private static ObjectMapper _objectMapper = new ObjectMapper(_factory);

    static {
        _factory.configure(JsonGenerator.Feature.IGNORE_UNKNOWN, true);
        // Objects with no serializable properties become {} instead of raising an error.
        _objectMapper.disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);
        _objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        _objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
    }

    /**
     * Null input gives an empty string, not the JSON literal null.
     */
    public static String javaObjectToJsonString(Object object) {

        String jsonString = "";
        if (null != object) {
            try {
                jsonString = _objectMapper.writeValueAsString(object);
            } catch (JsonProcessingException e) {
                e.printStackTrace();
                throw new ServiceException(e.getMessage());
            }
        }

        return jsonString;
    }

    /**
     * Round trip through JSON text, for example turning a Map into a bean whose property names
     * match its keys; null values and properties the target does not have are dropped on the way.
     */
    public static <T> T objectToJavaObject(Object object, Class<T> targetClazz) {
        try {
            String temp = _objectMapper.writeValueAsString(object);
            return _objectMapper.readValue(temp, targetClazz);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
            throw new ServiceException(e.getMessage());
        }
    }

    /**
     * The TypeReference and JavaType overloads serve generic targets such as List<Foo>, whose
     * element type a Class object cannot carry.
     */
    public static <T> T objectToJavaObject(Object object, TypeReference<T> tTypeReference) {
        try {
            String temp = _objectMapper.writeValueAsString(object);
            return _objectMapper.readValue(temp, tTypeReference);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
            throw new ServiceException(e.getMessage());
        }
    }

    public static <T> T objectToJavaObject(Object object, JavaType javaType) {
        try {
            String temp = _objectMapper.writeValueAsString(object);
            return _objectMapper.readValue(temp, javaType);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
            throw new ServiceException(e.getMessage());
        }
    }

    public static <T> T jsonStringToObject(String jsonString, Class<T> targetClazz) {
        try {
            return _objectMapper.readValue(jsonString, targetClazz);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
            throw new ServiceException(e.getMessage());
        }
    }

    public static <T> T jsonStringToObject(String jsonString, TypeReference<T> tTypeReference) {
        try {
            return _objectMapper.readValue(jsonString, tTypeReference);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
            throw new ServiceException(e.getMessage());
        }
    }

    public static <T> T jsonStringToObject(String jsonString, JavaType javaType) {
        try {
            return _objectMapper.readValue(jsonString, javaType);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
            throw new ServiceException(e.getMessage());
        }
    }

}
