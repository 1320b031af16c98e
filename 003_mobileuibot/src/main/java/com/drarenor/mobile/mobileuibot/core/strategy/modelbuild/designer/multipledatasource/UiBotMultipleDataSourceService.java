package com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.designer.multipledatasource;

import com.drarenor.mobile.mobileuibot.core.component.ComponentContext;
import com.drarenor.mobile.mobileuibot.core.component.DataSource;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotQueryInfo;

import java.util.Map;

/**
 * 组件的多数据源：组件配置了自己的数据源（actionId）时，按它取资料替换组件用的资料
 */
public interface UiBotMultipleDataSourceService {

    /**
     * The component's data taken from its own data source, merged over the given data; null when
     * the component has no data source of its own (the caller then keeps the data as it is).
     */
    Map<String, Object> buildCmptMultipleDataSourceData(ComponentContext cmptContext, PcUiBotExecuteContext executeContext, DataSource dataSource, Map<String, Object> data);

    /**
     * Same as buildCmptMultipleDataSourceData, for one page of the data source (the query info's
     * page info goes with the request).
     */
    Map<String, Object> resetCmptMultipleDataSourceDataAndQueryInfo(ComponentContext cmptContext, PcUiBotExecuteContext executeContext, DataSource dataSource, Map<String, Object> data, PcUiBotQueryInfo queryInfo);
}
