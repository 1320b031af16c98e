package com.drarenor.mobile.mobileuibot.proxy.eoc.service;

import com.drarenor.mobile.mobileuibot.proxy.eoc.model.DrarenorEocAddUpdateEmp;
import com.drarenor.mobile.mobileuibot.proxy.eoc.model.EocDeptPersonResponse;
import com.drarenor.mobile.mobileuibot.proxy.eoc.model.EocDeptResponse;
import com.drarenor.mobile.mobileuibot.proxy.eoc.model.EocOrg;
import com.drarenor.mobile.mobileuibot.proxy.eoc.model.EocPerson;
import com.drarenor.mobile.mobileuibot.proxy.eoc.model.EocPersonInfo;
import com.drarenor.mobile.mobileuibot.proxy.eoc.model.EocPersonResponse;
import com.drarenor.mobile.mobileuibot.proxy.eoc.model.EocProxyUserResult;

import java.util.List;
import java.util.Map;

/**
 * @Description: EOC员工业务中心代理层
 */
public interface DrarenorEocProxyService {
    // 获取定岗人事列表
    EocPersonResponse getPersonList(String token, int pageNo, int pageSize, String like);
    
    // 查询所有人员信息(简略)
    EocPersonResponse getSimplePersonList(String token, int pageNo, int pageSize, String like);
    
    // 按参数查询所有人员信息(简略)
    EocPersonResponse getSimplePersonListByParams(String token, int pageNo, int pageSize, Map<String, Object> params);
    
    // 查询所有部门信息
    EocDeptResponse getEocDeptList(String token, int pageNo, int pageSize);
    
    // 根据部门主键获取当前部门下所有人员信息
    EocDeptPersonResponse getEocDeptPersonList(String token, String deptId, int pageNo, int pageSize);
    
    // 从EOC 获取 CoreData人员信息
    EocPersonInfo getEocPersonInfo(String empNo, String akToken, int tier);
    
    // 从EOC 获取 EOC人员信息
    EocPerson getEocInfo(String akToken, String empNo);
    
    // 根据员工id从EOC员工业务中心获取员工信息
    EocPersonInfo getEocPersonInfo(String akToken, String empNo);
    
    // 从eoc 获取员工姓名
    String getName(String token, String empNo);
    
    // 从eoc 获取员工id
    String getEocId(String token, String empNo);
    
    // 公司信息获取
    List<Map<String, Object>> getCompany(String token);
    
    // 工厂信息获取
    List<Map<String, Object>> getFactory(String token);
    
    // 区域信息获取
    List<Map<String, Object>> getArea(String token);
    
    // 查询当前员工是否为部门主管
    Boolean isDeptDirector(String akToken, String empNo);
    
    // 查询被代理的目标用户
    List<EocProxyUserResult.EocProxyUser> getProxyTargetUsers(String empNo, String akToken);
    
    // 添加或更新员工，返回true/false
    boolean addOrUpdateEocEmp(String akToken, String tenantId, String empNo, DrarenorEocAddUpdateEmp drarenorEocAddUpdateEmp);
    
    /**
     * 拉取员工业务中心人员组织树
     * @param token token
     * @return EocOrg
     */
    EocOrg getEocOrgTree(String token);
}
