/*
 * Holds one card-config item's settings as five optional parts (column, filter, label, order,
 * group), each a serializable nested bean whose accessors, equals, hashCode and toString come from
 * Lombok @Data.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import lombok.Data;

import java.io.Serializable;
import java.util.Map;

@Data
public class DrarenorAtmcCardConfigItemSetInfo implements Serializable {
    /**
     * Fixed UIDs here and in each nested class keep Java serialization compatible; changing one
     * stops earlier serialized forms from loading.
     */
    private static final long serialVersionUID = -4528571517550514885L;
    private DrarenorAtmcCardConfigColunm column;
    private DrarenorAtmcCardConfigFilter filter;
    private DrarenorAtmcCardConfigLabel label;
    private DrarenorAtmcCardConfigOrder order;
    private DrarenorAtmcCardConfigGroup group;

    @Data
    public static class DrarenorAtmcCardConfigColunm implements Serializable {
        private static final long serialVersionUID = 5929570619722646066L;
        private String valueType;
        private String aliasName;
        /**
         * Stored as text rather than as a boolean, as it is in all five parts.
         */
        private String defaultEffective;
    }
    @Data
    public static class DrarenorAtmcCardConfigLabel implements Serializable {
        private static final long serialVersionUID = -310422156727044999L;
        /**
         * Java serialization of a label succeeds only if the map instance and every value in it
         * are serializable at run time.
         */
        private Map<String,Object> style;
        private String aliasName;
        private String defaultEffective;
    }

    @Data
    public static class DrarenorAtmcCardConfigFilter implements Serializable {
        private static final long serialVersionUID = 8004354938826402324L;
        private String aliasName;
        private String dataType;
        private String defaultEffective;
        /**
         * A primitive, so it defaults to false and Lombok names its getter isNormal.
         */
        private boolean normal;
    }

    @Data
    public static class DrarenorAtmcCardConfigOrder implements Serializable {
        private static final long serialVersionUID = 6300885136595463052L;
        private String aliasName;
        private String defaultEffective;
    }
    @Data
    public static class DrarenorAtmcCardConfigGroup implements Serializable {
        private static final long serialVersionUID = -5770237621610805427L;
        private String aliasName;
        private String defaultEffective;
    }
}
