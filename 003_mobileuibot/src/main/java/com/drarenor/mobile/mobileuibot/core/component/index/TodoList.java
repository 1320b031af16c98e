/*
 * Holds the data for a to-do list component on a mobile page: task summaries, team and calendar
 * settings, an add-task button, and the search, filter, grouping, sort and switch settings of the
 * card list. Lombok generates getters, setters that return the instance so calls can chain, and
 * equals and hashCode over only the fields declared here, ignoring the base class. putAll merges a
 * second instance into this one field by field, so fields left null in the argument keep their
 * current values here.
 */
package com.drarenor.mobile.mobileuibot.core.component.index;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.button.Button;
import com.drarenor.mobile.mobileuibot.core.component.list.card.CardListCommonFilter;
import com.drarenor.mobile.mobileuibot.core.component.list.card.CardListFilter;
import com.drarenor.mobile.mobileuibot.core.component.list.card.CardListFilterSwitch;
import com.drarenor.mobile.mobileuibot.core.component.list.card.CardListGroupFilter;
import com.drarenor.mobile.mobileuibot.core.component.list.card.CardListSeniorFilter;
import com.drarenor.mobile.mobileuibot.core.component.list.card.CardListSort;
import com.drarenor.mobile.mobileuibot.model.db1.PersonalConfiguration;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcCalendar;
import com.drarenor.mobile.mobileuibot.task.model.TaskSummary;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
public class TodoList extends BaseMobileComponent {

    private static final long serialVersionUID = 557119517870332437L;

    public static final String COMPONENT_TYPE = "TODO_LIST";
    /**
     * Overrides the base hook so every instance reports COMPONENT_TYPE as its type, whatever its
     * field values.
     */
    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    private Boolean enableMqtt;

    private Boolean isTeamTask;

    private Integer calenderType;

    private PersonalConfiguration personalConfiguration;

    private Button addTask;

    private DrarenorAtmcCalendar teamMember;

    /**
     * Assigned by reference in putAll, so after a merge both instances hold the same list object.
     */
    private List<TaskSummary> todoList;


    private String searchUrl;
    private List<String> searchIdList;
    private String queryParam;
    private List<String> filterIdList;

    private List<CardListFilter> filterList;

    private CardListSeniorFilter seniorFilter;

    private CardListCommonFilter commonFilter;

    private List<String> groupFilterIdList;
    private List<CardListGroupFilter> groupFilterList;
    private CardListSort sortFilter;
    private CardListFilterSwitch showEocSwitch;
    private CardListFilterSwitch showHandledCardSwitch;
    private Boolean isUseSeniorFilter;

    /**
     * Copies every non-null field of the given list onto this one.
     */
    public void putAll(TodoList todoList){
        // A null argument throws NullPointerException at this first getter, before any field
        // changes. Only the fields declared in this class are merged, and inherited fields stay as
        // they are. Values are shared by reference, not copied. Example: if this has enableMqtt
        // true, and the argument has enableMqtt null and isTeamTask false, enableMqtt stays true
        // and isTeamTask becomes false.
        if (null != todoList.getEnableMqtt()){
            this.enableMqtt = todoList.getEnableMqtt();
        }
        if(null != todoList.getIsTeamTask()){
            this.isTeamTask = todoList.getIsTeamTask();
        }
        if(null != todoList.getCalenderType()){
            this.calenderType = todoList.getCalenderType();
        }
        if(null != todoList.getPersonalConfiguration()){
            this.personalConfiguration = todoList.getPersonalConfiguration();
        }
        if(null != todoList.getAddTask()){
            this.addTask = todoList.getAddTask();
        }
        if(null != todoList.getTeamMember()){
            this.teamMember = todoList.getTeamMember();
        }

        // Lists follow the same null test. An empty but non-null list from the argument replaces
        // this one, while a null list keeps the current one.
        if (null != todoList.getTodoList()) {
            this.todoList = todoList.getTodoList();
        }
        if (null != todoList.getSearchUrl()) {
            this.searchUrl = todoList.getSearchUrl();
        }
        if (null != todoList.getSearchIdList()) {
            this.searchIdList = todoList.getSearchIdList();
        }
        if (null != todoList.getQueryParam()) {
            this.queryParam = todoList.getQueryParam();
        }
        if (null != todoList.getFilterIdList()) {
            this.filterIdList = todoList.getFilterIdList();
        }
        if (null != todoList.getFilterList()) {
            this.filterList = todoList.getFilterList();
        }
        if (null != todoList.getCommonFilter()) {
            this.commonFilter = todoList.getCommonFilter();
        }
        if (null != todoList.getSeniorFilter()) {
            this.seniorFilter = todoList.getSeniorFilter();
        }
        if (null != todoList.getGroupFilterIdList()) {
            this.groupFilterIdList = todoList.getGroupFilterIdList();
        }
        if (null != todoList.getGroupFilterList()) {
            this.groupFilterList = todoList.getGroupFilterList();
        }
        if (null != todoList.getSortFilter()) {
            this.sortFilter = todoList.getSortFilter();
        }
        if (null != todoList.getShowEocSwitch()) {
            this.showEocSwitch = todoList.getShowEocSwitch();
        }
        if (null != todoList.getShowHandledCardSwitch()) {
            this.showHandledCardSwitch = todoList.getShowHandledCardSwitch();
        }
        // Flags are wrapped Booleans, so false is copied like any other value. Only null leaves
        // the current flag in place.
        if (null != todoList.getIsUseSeniorFilter()) {
            this.isUseSeniorFilter = todoList.getIsUseSeniorFilter();
        }
    }
}
