/*
 * Reads and changes mock rows through MockMapper. Every lookup and status change starts from the
 * undeleted or undeletedUpdate conditions. Deleting only sets the flag and the update time, so the
 * row stays in the table. The publish flag (EnableEnum) limits what mockListOfPublish and
 * settingMockUserInfo return. startRecord is an upsert that first checks existence with
 * selectByMockId.
 */
package com.drarenor.mobile.mobileuibot.mock.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.drarenor.mobile.mobileuibot.common.calculate.UUIDUtil;
import com.drarenor.mobile.mobileuibot.mapper.db1.MockMapper;
import com.drarenor.mobile.mobileuibot.mock.MockService;
import com.drarenor.mobile.mobileuibot.mock.enums.DelFlagEnum;
import com.drarenor.mobile.mobileuibot.mock.enums.EnableEnum;
import com.drarenor.mobile.mobileuibot.mock.request.MockVO;
import com.drarenor.mobile.mobileuibot.model.db1.Mock;
import com.drarenor.mobile.mobileuibot.proxy.digiwhale.model.DigiwhaleLoginResponse;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 预置机台 (db1 table mock). Rows are soft-deleted (del_flag); an empty applicationName does not narrow
 * a lookup.
 */
@Service("mockService")
public class MockServiceImpl implements MockService {

    @Autowired
    private MockMapper mockMapper;

    @Override
    public List<Mock> mockList(String applicationName, boolean publish) {
        LambdaQueryWrapper<Mock> wrapper = undeleted(applicationName);
        // With publish false, published and unpublished mocks are both returned.
        if (publish) {
            wrapper.eq(Mock::getPublish, EnableEnum.YES.getValue());
        }
        // Newest update first.
        return mockMapper.selectList(wrapper.orderByDesc(Mock::getUpdateTime));
    }

    @Override
    public Mock selectByMockId(String applicationName, String mockId) {
        // A null or empty applicationName matches any application. With false, the first of
        // several rows is returned instead of throwing.
        return mockMapper.selectOne(undeleted(applicationName).eq(Mock::getMockId, mockId), false);
    }

    @Override
    public int delete(String applicationName, String mockId) {
        // Returns the count of changed rows. It is 0 when the mock is unknown, already deleted, or
        // belongs to another application than the one given.
        return mockMapper.update(null, undeletedUpdate(applicationName, mockId)
                .set(Mock::getDelFlag, DelFlagEnum.DELETE.getValue())
                .set(Mock::getUpdateTime, new Date()));
    }

    @Override
    public int publish(String applicationName, String mockId, Integer publish) {
        // The publish value is stored as given, with no check against EnableEnum.
        return mockMapper.update(null, undeletedUpdate(applicationName, mockId)
                .set(Mock::getPublish, publish)
                .set(Mock::getUpdateTime, new Date()));
    }

    /**
     * The categories are the applications that have mocks.
     */
    @Override
    public List<String> categoryList() {
        // Selects only the application name column. Null names are dropped and repeats are
        // removed, keeping the first occurrence.
        return mockMapper.selectList(undeleted(null).select(Mock::getApplicationName)).stream()
                .map(Mock::getApplicationName)
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());
    }

    /**
     * Saves the mock the recording is made for (a new one when the view object has no id) and gives
     * back the view object with its id.
     */
    @Override
    public MockVO startRecord(MockVO mockVO) {
        Mock mock = new Mock();
        // Copies the properties whose names and types match between the view object and the
        // entity.
        BeanUtils.copyProperties(mockVO, mock);
        mock.setUpdateTime(new Date());
        // The existence check passes a null application, so a mock id found under any application
        // counts as existing.
        if (StringUtils.hasLength(mockVO.getMockId()) && selectByMockId(null, mockVO.getMockId()) != null) {
            mockMapper.updateById(mock);
        } else {
            // A caller-supplied mockId that is not found is kept for the new row; only an empty
            // one gets a UUID. publish defaults to NOT, and createTime equals updateTime.
            mock.setMockId(StringUtils.hasLength(mockVO.getMockId()) ? mockVO.getMockId() : UUIDUtil.getUuid())
                    .setPublish(mockVO.getPublish() == null ? EnableEnum.NOT.getValue() : mockVO.getPublish())
                    .setDelFlag(DelFlagEnum.UNDELETE.getValue())
                    .setCreateTime(mock.getUpdateTime());
            mockMapper.insert(mock);
        }
        // Returns the same view object, with its mockId set to the stored one.
        return mockVO.setMockId(mock.getMockId());
    }

    /**
     * The published mock whose preset user is userId: its id, or null when there is none.
     */
    @Override
    public String settingMockUserInfo(String userId, DigiwhaleLoginResponse loginResponse) {
        // When several published mocks preset the same user, the most recently updated one is
        // taken. With false, no exception is thrown.
        Mock mock = mockMapper.selectOne(undeleted(null)
                .eq(Mock::getMockUserId, userId)
                .eq(Mock::getPublish, EnableEnum.YES.getValue())
                .orderByDesc(Mock::getUpdateTime), false);
        return mock == null ? null : mock.getMockId();
    }

    /**
     * The published mocks without the Nana credentials (the app lists them only).
     */
    @Override
    public List<Mock> mockListOfPublish() {
        // The column list leaves every other column unset on the returned entities.
        return mockMapper.selectList(undeleted(null)
                .select(Mock::getMockId, Mock::getMockName, Mock::getApplicationName, Mock::getMockUserId,
                        Mock::getMockUserName, Mock::getPublish, Mock::getEnableNana, Mock::getUpdateTime)
                .eq(Mock::getPublish, EnableEnum.YES.getValue())
                .orderByDesc(Mock::getUpdateTime));
    }

    private LambdaQueryWrapper<Mock> undeleted(String applicationName) {
        // An eq whose condition is false adds no clause, so an empty applicationName does not
        // narrow the query.
        return new LambdaQueryWrapper<Mock>()
                .eq(Mock::getDelFlag, DelFlagEnum.UNDELETE.getValue())
                .eq(StringUtils.hasLength(applicationName), Mock::getApplicationName, applicationName);
    }

    private LambdaUpdateWrapper<Mock> undeletedUpdate(String applicationName, String mockId) {
        // The mock id always narrows the update, so the set clauses change at most the rows of
        // that id.
        return new LambdaUpdateWrapper<Mock>()
                .eq(Mock::getMockId, mockId)
                .eq(Mock::getDelFlag, DelFlagEnum.UNDELETE.getValue())
                .eq(StringUtils.hasLength(applicationName), Mock::getApplicationName, applicationName);
    }
}
