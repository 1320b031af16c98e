/*
 * Builds data-source DTOs for UI-bot pages from configured query actions. Each builder asks
 * queryActionService for one query action per task (or one without a task) and, in the batch
 * builders, merges several actions into fewer by combining their parameter maps. It then picks the
 * applicable data processors via getDataProcess and hands everything to DataSourceDTOFactory.
 * Last, it copies limit, notArray and metadata fields from the filter and action onto the result.
 * create recurses for MIX_MERGE and MIX_LEFT_JOIN composites, building a DTO for the left side and
 * one for each right entry. The merge helpers mutate both the lists passed to them and the first
 * action's parameter map.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.activity.service;

import com.drarenor.mobile.mobileuibot.common.exception.ServiceException;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcProjectData;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcTaskWithBacklogData;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotDataSourceDTO;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotQueryAction;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotTmDataFilter;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotTmDataProcess;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotTmQueryAction;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * A Spring bean whose builders are protected, so they are meant for subclasses or callers in the
 * same package; only addExtendedData is public.
 */
@Service
public class DataSourceAnalysisServiceBase {

    /**
     * Supplies the query actions every builder wraps; when it returns null for a plain action,
     * that builder yields no data source.
     */
    @Autowired
    protected QueryActionCreateService queryActionService;

    /**
     * A non-blank action name overrides the given dataSourceName. getDataProcess gets no filter,
     * task or project here, so only processors bound to no filter can be picked, and task-bound
     * processors get null task data.
     */
    protected PcUiBotDataSourceDTO createDataSourceWithoutTask(PcUiBotExecuteContext executeContext, String dataSourceName, PcUiBotTmQueryAction tmQueryAction) {
        /*创建无任务的数据源*/
        if (StringUtils.isNotBlank(tmQueryAction.getName())) {
            dataSourceName = tmQueryAction.getName();
        }
        PcUiBotQueryAction queryAction = queryActionService.createDataSourceWithoutTask(executeContext, tmQueryAction);
        PcUiBotDataSourceDTO dataSourceDTO = null;
        if (null != queryAction) {
            //3.获取数据处理器
            List<PcUiBotTmDataProcess> processors = this.getDataProcess(tmQueryAction, null, dataSourceName, null, null);
            //4.创建动作对象
            dataSourceDTO = DataSourceDTOFactory.create(tmQueryAction, queryAction, dataSourceName, processors, true);
        }

        // The limit is replaced only when the action defines one, but notArray is always copied,
        // even when null.
        if (dataSourceDTO != null) {
            if (tmQueryAction.getLimit() != null) {
                dataSourceDTO.setLimit(tmQueryAction.getLimit());
            }
            dataSourceDTO.setNotArray(tmQueryAction.getNotArray());

            if (tmQueryAction.getMetadataFields() != null) {
                dataSourceDTO.setMetadataFields(tmQueryAction.getMetadataFields());
            }
            return dataSourceDTO;
        }
        return null;
    }

    /**
     * Unlike the other builders, the action name is used only as a fallback when dataSourceName is
     * empty. It builds one query per task in the context, then groups them by business unit, and
     * returns null when no task produced an action.
     */
    protected PcUiBotDataSourceDTO createBatchQueryWithoutBacklog(PcUiBotExecuteContext executeContext, String dataSourceName, PcUiBotTmQueryAction tmAction, PcUiBotTmDataFilter tmDataFilter) {
        if (StringUtils.isEmpty(dataSourceName)) {
            dataSourceName = tmAction.getName();
        }
        List<PcUiBotQueryAction> actionList = new ArrayList<>();
        for (DrarenorAtmcTaskWithBacklogData task : executeContext.getTaskWithBacklogDataList()) {
            PcUiBotQueryAction queryAction = queryActionService.createQueryAction(executeContext.getDataStateCode(), tmAction, task, executeContext.getProjectData(), tmDataFilter, dataSourceName, executeContext);
            if (queryAction != null)
                actionList.add(queryAction);
        }
        if (!CollectionUtils.isEmpty(actionList)) {
            this.mergeQueryByBusinessUnit(actionList);
            List<PcUiBotTmDataProcess> processors = this.getDataProcess(tmAction, tmDataFilter, dataSourceName, null, null);
            return DataSourceDTOFactory.createDataSource(actionList, processors, dataSourceName, tmAction);
        } else {
            return null;
        }
    }

    /**
     * Every task must use a type from the case list below, or a ServiceException is thrown; with
     * an empty task list nothing is checked and the factory gets an empty action list.
     */
    protected PcUiBotDataSourceDTO createBatchQueryBacklog(PcUiBotExecuteContext executeContext, String dataSourceName, PcUiBotTmQueryAction tmAction, List<DrarenorAtmcTaskWithBacklogData> taskWithBacklogDataList, DrarenorAtmcProjectData projectData, PcUiBotTmDataFilter tmDataFilter, boolean isProject) {
        if (!StringUtils.isEmpty(tmAction.getName())) {
            dataSourceName = tmAction.getName();
        }
        List<PcUiBotQueryAction> actionList = new ArrayList<>();
        for (DrarenorAtmcTaskWithBacklogData taskWithBacklogData : taskWithBacklogDataList) {
            switch (tmAction.getType()) {
                case "ATMC":
                case "ATMC_CHANGE":
                case "ESP":
                case "TM":
                case "RAWDATA":
                case "SD":
                case "LCDP":
                    PcUiBotQueryAction queryAction = queryActionService.createQueryAction(executeContext.getDataStateCode(), tmAction, taskWithBacklogData, projectData, tmDataFilter, dataSourceName, executeContext);
                    if (queryAction != null)
                        actionList.add(queryAction);
                    break;
                default:
                    throw new ServiceException(String.format("对于%s类型的数据源不支持批量合并查询", tmAction.getType()));
            }
        }
        // Merging happens only with two or more actions. Example: three actions, two with business
        // unit A and one with B; isProject leaves two actions, otherwise all three collapse into
        // one.
        if (actionList.size() > 1) {
            if (isProject) {
                this.mergeQueryByBusinessUnit(actionList);
            } else {
                // mergeQuery removes the first element from actionList, so the list is cleared and
                // refilled with the merged action alone.
                PcUiBotQueryAction queryAction = mergeQuery(actionList);
                actionList.clear();
                actionList.add(queryAction);
            }
        }

        //3.获取数据处理器
        List<PcUiBotTmDataProcess> processors = this.getDataProcess(tmAction, tmDataFilter, dataSourceName, null, projectData);

        //设置批量数据处理器
        for (PcUiBotTmDataProcess processor : processors) {
            // getDataProcess was given a null task, so it left batch processors unbound; only the
            // first atmcBatchDataService processor gets the full task list, and break leaves any
            // later ones unset.
            if ("atmcBatchDataService".equals(processor.getServiceName())) {
                processor.setTaskWithBacklogDataList(taskWithBacklogDataList);
                processor.setProjectData(projectData);
                break;
            }
        }

        //4.创建动作对象
        PcUiBotDataSourceDTO dataSourceDTO = DataSourceDTOFactory.createDataSource(actionList, processors, dataSourceName, tmAction);
        if (dataSourceDTO != null) {
            // The filter limit is set first and the action limit overrides it when present.
            // Example: filter 50 and action 10 gives 10; filter 50 and action null gives 50.
            if (tmDataFilter != null) {
                dataSourceDTO.setLimit(tmDataFilter.getLimit());
            }
            if (tmAction.getLimit() != null) {
                dataSourceDTO.setLimit(tmAction.getLimit());
            }
            dataSourceDTO.setNotArray(tmAction.getNotArray());

            if (tmAction.getMetadataFields() != null) {
                dataSourceDTO.setMetadataFields(tmAction.getMetadataFields());
            }
        }
        return dataSourceDTO;
    }

    /**
     * Null business units become empty maps because Collectors.groupingBy throws on a null key.
     * Actions are grouped by equals on the unit map, so a null unit and an empty unit fall into
     * one group. The result order follows the HashMap grouping, not the input order.
     */
    private void mergeQueryByBusinessUnit(List<PcUiBotQueryAction> actions) {
        actions.forEach(act -> {
            if (act.getBusinessUnit() == null) {
                act.setBusinessUnit(new HashMap<>());
            }
        });
        List<PcUiBotQueryAction> list = new ArrayList<>();
        Map<Object, List<PcUiBotQueryAction>> group = actions.stream().collect(Collectors.groupingBy(act -> act.getBusinessUnit()));
        for (Map.Entry<Object, List<PcUiBotQueryAction>>  groupItem : group.entrySet()) {
            // Each group list is a fresh list from groupingBy, so mergeQuery removing its first
            // element does not touch the input list.
            list.add(mergeQuery(groupItem.getValue()));
        }
        // The caller's list is refilled in place, so references the caller holds see the merged
        // actions.
        actions.clear();
        actions.addAll(list);
    }

    /**
     * An empty list gives null and a single element is returned without being removed. Otherwise
     * the first action absorbs every other action's paras: new keys are copied by reference, list
     * values are unioned in order without duplicates, and other existing values are kept. Example:
     * {a:[1,2]} plus {a:[2,3], b:x} gives {a:[1,2,3], b:x}.
     */
    private PcUiBotQueryAction mergeQuery(List<PcUiBotQueryAction> actions) {
        if (actions.isEmpty()) {
            return null;
        }

        if (actions.size() == 1) {
            return actions.get(0);
        }

        // Removing the head mutates the caller's list, which is why callers either discard that
        // list or rebuild it afterwards.
        PcUiBotQueryAction firstAction = actions.remove(0);
        Map<String, Object> firstActionParams = firstAction.getParas();
        // A map is attached to the first action so keys from the other actions have somewhere to
        // go.
        if (firstActionParams == null) {
            firstActionParams = new HashMap<>();
            firstAction.setParas(firstActionParams);
        }

        for (PcUiBotQueryAction action :
                actions) {
            if (action.getParas() == null) {
                continue;
            }

            for (Map.Entry<String, Object> requestParamsEntry : action.getParas().entrySet()) {
                String schema = requestParamsEntry.getKey();
                Object fields = requestParamsEntry.getValue();
                if (!firstActionParams.containsKey(schema)) {
                    firstActionParams.put(schema, fields);
                    continue;
                }
                Object oriFieldsObj = firstActionParams.get(schema);
                // An existing non-list value wins, and the incoming value for that key is dropped.
                if (!(oriFieldsObj instanceof List)) {
                    continue;
                }
                List oriFields = (List) oriFieldsObj;

                //合并fields
                Set<Object> compareSet = new HashSet<>();
                // oriFields is changed in place; because keys are copied by reference above, this
                // list may be the same object held by another action. An incoming non-list value
                // is ignored.
                if (fields instanceof List) {
                    List jsonArray = (List) fields;
                    compareSet.addAll(oriFields);
                    for (Object item : jsonArray) {
                        if (!compareSet.contains(item)) {
                            oriFields.add(item);
                            compareSet.add(item);
                        }
                    }
                }
            }
        }

        return firstAction;
    }

    /**
     * Dispatches on the action type. For plain types it returns null early when no query action is
     * built, which skips addExtendedData. For MIX types it builds a composite from recursive
     * calls. For any other type the DTO stays null and null is returned.
     */
    protected PcUiBotDataSourceDTO create(PcUiBotExecuteContext executeContext, String dataSourceName, PcUiBotTmQueryAction tmAction, DrarenorAtmcTaskWithBacklogData taskWithBacklogData, DrarenorAtmcProjectData projectData, PcUiBotTmDataFilter tmDataFilter) {
        if (!StringUtils.isEmpty(tmAction.getName())) {
            dataSourceName = tmAction.getName();
        }
        PcUiBotDataSourceDTO dataSourceDTO = null;
        switch (tmAction.getType()) {
            case "ATMC":
            case "ATMC_CHANGE":
            case "ESP":
            case "TM":
            case "RAWDATA":
            case "SD":
            case "LCDP":
                PcUiBotQueryAction queryAction = queryActionService.createQueryAction(executeContext.getDataStateCode(), tmAction, taskWithBacklogData, projectData, tmDataFilter, dataSourceName, executeContext);
                if (queryAction == null)
                    return null;
                //3.获取数据处理器
                List<PcUiBotTmDataProcess> processors = this.getDataProcess(tmAction, tmDataFilter, dataSourceName, taskWithBacklogData, projectData);

                //4.创建动作对象
                dataSourceDTO = DataSourceDTOFactory.create(tmAction, queryAction, dataSourceName, processors, true);
                break;
            case "MIX_MERGE":
                if (tmAction.getLeft() == null)
                    throw new IllegalArgumentException("合并数据集的左边是null");
                if (CollectionUtils.isEmpty(tmAction.getRightList()))
                    throw new IllegalArgumentException("合并数据集的右边是null");

                // The left side gets an empty fallback name, so it keeps a name only if its own
                // action defines one.
                PcUiBotDataSourceDTO left = this.create(executeContext, StringUtils.EMPTY, tmAction.getLeft(), taskWithBacklogData, projectData, tmDataFilter);
                List<PcUiBotDataSourceDTO> rightList = new ArrayList<>();
                int index = 0;
                for (PcUiBotTmQueryAction tmQueryAction : tmAction.getRightList()) {
                    // Right entries get the fallback names "0", "1", and so on in list order,
                    // unless their own action name is non-empty; a null child is still added to
                    // the list.
                    PcUiBotDataSourceDTO dataSourceBase = this.create(executeContext, index + "", tmQueryAction, taskWithBacklogData, projectData, tmDataFilter);
                    rightList.add(dataSourceBase);
                    index++;
                }
                dataSourceDTO = new PcUiBotDataSourceDTO();
                dataSourceDTO.setType("MIX_MERGE");
                dataSourceDTO.setLeft(left);
                dataSourceDTO.setRightList(rightList);
                dataSourceDTO.setName(dataSourceName);
                // actionId and dataKeys come from the left definition itself, so they are set even
                // when the built left DTO is null.
                dataSourceDTO.setActionId(tmAction.getLeft().getActionId());
                dataSourceDTO.setDataKeys(tmAction.getLeft().getDataKeys());
                dataSourceDTO.setAction(left == null ? null : left.getAction());

                //3.获取数据处理器
                List<PcUiBotTmDataProcess> mixProcessors = this.getDataProcess(tmAction, tmDataFilter, dataSourceName, taskWithBacklogData, projectData);
                dataSourceDTO.setDataSourceProcessors(mixProcessors);
                break;
            case "MIX_LEFT_JOIN":
                if (tmAction.getLeft() == null)
                    throw new IllegalArgumentException("合并数据集的左边是null");
                if (CollectionUtils.isEmpty(tmAction.getRightList()))
                    throw new IllegalArgumentException("合并数据集的右边是null");

                left = this.create(executeContext, StringUtils.EMPTY, tmAction.getLeft(), taskWithBacklogData, projectData, tmDataFilter);
                rightList = new ArrayList<>();
                index = 0;
                for (PcUiBotTmQueryAction tmQueryAction : tmAction.getRightList()) {
                    PcUiBotDataSourceDTO dataSourceBase = this.create(executeContext, index + "", tmQueryAction, taskWithBacklogData, projectData, tmDataFilter);
                    rightList.add(dataSourceBase);
                    index++;
                }
                dataSourceDTO = new PcUiBotDataSourceDTO();
                dataSourceDTO.setType("MIX_LEFT_JOIN");
                dataSourceDTO.setLeft(left);
                dataSourceDTO.setRightList(rightList);
                dataSourceDTO.setName(dataSourceName);
                dataSourceDTO.setActionId(tmAction.getLeft().getActionId());
                dataSourceDTO.setDataKeys(tmAction.getLeft().getDataKeys());
                dataSourceDTO.setAction(left == null ? null : left.getAction());
                // Only the left-join composite carries the override flag.
                dataSourceDTO.setOverride(tmAction.getOverride());
                //3.获取数据处理器
                List<PcUiBotTmDataProcess> mixLeftJoinProcessors = this.getDataProcess(tmAction, tmDataFilter, dataSourceName, taskWithBacklogData, projectData);
                dataSourceDTO.setDataSourceProcessors(mixLeftJoinProcessors);
                break;
        }

        // The same limit precedence as in the batch builder applies here, and only this builder
        // copies the title.
        if (dataSourceDTO != null) {
            if (tmDataFilter != null) {
                dataSourceDTO.setLimit(tmDataFilter.getLimit());
            }

            if (tmAction.getLimit() != null) {
                dataSourceDTO.setLimit(tmAction.getLimit());
            }

            dataSourceDTO.setNotArray(tmAction.getNotArray());

            if (tmAction.getMetadataFields() != null) {
                dataSourceDTO.setMetadataFields(tmAction.getMetadataFields());
            }

            dataSourceDTO.setTitle(tmAction.getTitle());
        }
        // Because create recurses, each nested left and right DTO receives its own extended data
        // before the parent does.
        this.addExtendedData(taskWithBacklogData, dataSourceDTO);
        return dataSourceDTO;
    }

    /**
     * Creates the extended-data map when it is absent and then, only when the task has backlog
     * entries, overwrites the three "__" keys using the first backlog entry and its first work
     * item; other entries are kept.
     */
    public void addExtendedData(DrarenorAtmcTaskWithBacklogData taskWithBacklogData, PcUiBotDataSourceDTO dataSourceDTO) {
        if (dataSourceDTO == null)
            return;
        if (dataSourceDTO.getExtendedData() == null)
            dataSourceDTO.setExtendedData(new HashMap<>());
        if (taskWithBacklogData != null && !CollectionUtils.isEmpty(taskWithBacklogData.getBacklog())) {
            dataSourceDTO.getExtendedData().put("__workitemSqlId", (taskWithBacklogData.getBacklog().get(0)).getBacklogId());
            dataSourceDTO.getExtendedData().put("__processSerialNumber", taskWithBacklogData.getProcessSerialNumber());
            if (!CollectionUtils.isEmpty((taskWithBacklogData.getBacklog().get(0)).getWorkitemList())) {
                dataSourceDTO.getExtendedData().put("__workitemId", (taskWithBacklogData.getBacklog().get(0)).getWorkitemList().get(0).get("workitemId"));
            }
        }
    }

    /**
     * Runs two passes and skips any processor whose active point is "executeCompleted". The first
     * pass, only when the filter has a code, keeps processors whose filter names contain that
     * code. The second keeps processors with no filter names that list no data sources or include
     * dataSourceName. A processor cannot match both passes, since one needs non-empty filter names
     * and the other empty ones.
     */
    protected List<PcUiBotTmDataProcess> getDataProcess(PcUiBotTmQueryAction tmAction, PcUiBotTmDataFilter tmDataFilter, String dataSourceName, DrarenorAtmcTaskWithBacklogData taskWithBacklogData, DrarenorAtmcProjectData projectData) {
        List<PcUiBotTmDataProcess> processors = new ArrayList<>();
        if (!CollectionUtils.isEmpty(tmAction.getDataProcessors())) {
            if (tmDataFilter != null && StringUtils.isNotEmpty(tmDataFilter.getCode())) {
                //只添加包含自己数据过滤器的本地执行点
                for (PcUiBotTmDataProcess dataSourceProcessor : tmAction.getDataProcessors()) {
                    if (!CollectionUtils.isEmpty(dataSourceProcessor.getDataFilterNames())
                            && dataSourceProcessor.getDataFilterNames().contains(tmDataFilter.getCode())
                            && !"executeCompleted".equals(dataSourceProcessor.getActivePoint())) {
                        processors.add(dataSourceProcessor.clone());
                    }
                }
            }
            //其余有效的数据处理器
            for (PcUiBotTmDataProcess dataSourceProcessor : tmAction.getDataProcessors()) {
                // Example: with dataSourceName "orders", data-source names ["orders","x"] or an
                // empty list match, while ["x"] does not.
                if (CollectionUtils.isEmpty(dataSourceProcessor.getDataFilterNames())
                        && (CollectionUtils.isEmpty(dataSourceProcessor.getDataSourceNames()) || dataSourceProcessor.getDataSourceNames().contains(dataSourceName))
                        && !"executeCompleted".equals(dataSourceProcessor.getActivePoint())) {
                    processors.add(dataSourceProcessor.clone());
                }
            }
        }

        //设置单任务数据处理器
        for (PcUiBotTmDataProcess processor :
                processors) {
            // Single-task services get the task and project set even when these are null, which
            // clears any earlier value.
            if ("atmcDataService".equals(processor.getServiceName()) ||
                    "recommendProcessService".equals(processor.getServiceName())) {
                processor.setTaskWithBacklogData(taskWithBacklogData);
                processor.setProjectData(projectData);
            }

            if (StringUtils.equals("atmcBatchDataService", processor.getServiceName())) {
                // The batch service is bound to a one-element list only when a task exists; with a
                // null task it is left for the caller to fill, as the batch builder does.
                if (taskWithBacklogData != null) {
                    processor.setTaskWithBacklogDataList(Lists.newArrayList(taskWithBacklogData));
                    processor.setProjectData(projectData);
                }
            }
        }
        return processors;
    }
}
