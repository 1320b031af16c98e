/*
 * Inserts three clients for a fresh app id, each with an update row, soft-deletes one client and
 * gives another a second, backup update row. It then checks the mapper's paged list and its single
 * read. The expected counts show that deleted clients are skipped and that the client with two
 * update rows is counted once. The first page of size one holds 2.0.0, the client with the higher
 * sequence.
 */
package com.drarenor.mobile.mobileuibot.mapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.drarenor.mobile.mobileuibot.dto.AppClientPageDto;
import com.drarenor.mobile.mobileuibot.dto.AppClientVo;
import com.drarenor.mobile.mobileuibot.mapper.db2.AppClientMapper;
import com.drarenor.mobile.mobileuibot.mapper.db2.AppUpdateMapper;
import com.drarenor.mobile.mobileuibot.model.db2.AppClient;
import com.drarenor.mobile.mobileuibot.model.db2.AppUpdate;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * AppClientMapper's own statements (mapper/db2/AppClientMapper.xml), against MariaDB db2.
 */
@SpringBootTest
class AppClientMapperTest {

    @Autowired
    private AppClientMapper appClientMapper;

    @Autowired
    private AppUpdateMapper appUpdateMapper;

    @Test
    void clientsArePagedAndReadWithTheirCurrentUpdate() {
        // nanoTime gives an app id that no earlier run used, so the totals count only this test's
        // rows.
        long appId = System.nanoTime();
        AppClient v1 = client(appId, "1.0.0", 1, 0);
        AppClient v2 = client(appId, "2.0.0", 2, 1);
        AppClient deleted = client(appId, "3.0.0", 3, 1);
        // delFlag 1 marks the third client as deleted, and it must drop out of every read below.
        appClientMapper.updateById(deleted.setDelFlag(1));
        // Adds a second update row for v2, with bakFlag 1 and strongUpdate 0; v2 must still be
        // counted once.
        appUpdateMapper.insert(new AppUpdate().setAppClientId(v2.getId()).setReleaseType(0).setStrongUpdate(0)
                .setUpdateRange(0).setConditions("[]").setBakFlag(1).setDelFlag(0));

        AppClientPageDto query = new AppClientPageDto();
        query.setAppId(appId);
        query.setPageNum(1);
        query.setPageSize(1);
        // The page number and size that apply come from the Page argument; those set on the query
        // are kept in step with it.
        Page<AppClientVo> page = appClientMapper.listPage(new Page<>(1, 1), query);
        // The total of 2 is v1 and v2, with the deleted client left out.
        assertEquals(2, page.getTotal());
        assertEquals("2.0.0", page.getRecords().get(0).getVersion());

        // Filtering on strongUpdate 1 leaves only v2, so its backup row, which has strongUpdate 0,
        // does not decide the filter.
        query.setStrongUpdate(1);
        query.setPageSize(10);
        page = appClientMapper.listPage(new Page<>(1, 10), query);
        assertEquals(1, page.getTotal());
        assertEquals(v2.getId(), page.getRecords().get(0).getId());

        AppClientVo vo = appClientMapper.queryById(v1.getId());
        assertEquals("1.0.0", vo.getVersion());
        assertEquals(0, vo.getStrongUpdate());
        assertEquals(appId, vo.getAppId());
        // queryById returns null for a deleted client.
        assertNull(appClientMapper.queryById(deleted.getId()));
    }

    /**
     * Inserts a valid, undeleted client, whose insert fills the id, then uses that id for a
     * non-backup update row carrying the given strongUpdate.
     */
    private AppClient client(long appId, String version, int sequence, int strongUpdate) {
        AppClient client = new AppClient().setAppId(appId).setVersion(version).setSequence(sequence)
                .setMethods(0).setValid(1).setPublish(0).setDelFlag(0);
        appClientMapper.insert(client);
        appUpdateMapper.insert(new AppUpdate().setAppClientId(client.getId()).setReleaseType(1)
                .setStrongUpdate(strongUpdate).setUpdateRange(0).setConditions("[]").setBakFlag(0).setDelFlag(0));
        return client;
    }
}
