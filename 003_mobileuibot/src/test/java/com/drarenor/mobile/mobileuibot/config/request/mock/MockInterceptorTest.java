/*
 * Drives mock record and replay through the running app. A request with a record-mock-id header is
 * recorded, and the same id sent with the modelType header set to mock is answered from that
 * recording. The last test uses ReflectionTestUtils to swap the MockInterceptor bean's experience
 * proxy for a Mockito mock, then restores it and clears the navigation repository in a finally
 * block. The bean is shared by every test in the same Spring context, so that restore is needed.
 */
package com.drarenor.mobile.mobileuibot.config.request.mock;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.mockito.Mockito;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.test.util.ReflectionTestUtils;

import com.drarenor.mobile.mobileuibot.api.ApiResponse;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSettingIdPresetEnum;
import com.drarenor.mobile.mobileuibot.mock.MockService;
import com.drarenor.mobile.mobileuibot.mock.enums.EnableEnum;
import com.drarenor.mobile.mobileuibot.mock.request.MockVO;
import com.drarenor.mobile.mobileuibot.navigation.BottomNavigation;
import com.drarenor.mobile.mobileuibot.navigation.Navigation;
import com.drarenor.mobile.mobileuibot.navigation.NavigationRepository;
import com.drarenor.mobile.mobileuibot.proxy.experience.service.DrarenorExperienceProxyService;

/**
 * A call with header record-mock-id is recorded at the Experience service (its stand-in), and the
 * same call with modelType mock is answered from that recording; an unrecorded one gets the mock
 * error.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MockInterceptorTest {

    private static final String URI = "/mobile/v1/mongodb/query";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private MockInterceptor mockInterceptor;

    @Autowired
    private MockService mockService;

    @Autowired
    private NavigationRepository navigationRepository;

    /**
     * Adds modelType only when it is given: a null modelType makes a recording call, and "mock"
     * makes a replay call.
     */
    private Map<?, ?> call(String mockId, String modelType, String dataId) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("record-mock-id", mockId);
        if (modelType != null) {
            headers.set("modelType", modelType);
        }
        // Map.of rejects null values, so dataId must not be null.
        Map<String, Object> body = Map.of("collectionName", "mock_test", "wordOfCommand", "test-console-phrase",
                "databaseName", "主库", "dataId", dataId, "locale", "zh_CN");
        return rest.postForObject(URI, new HttpEntity<>(body, headers), Map.class);
    }

    @Test
    void recordedCallIsReplayed() throws InterruptedException {
        String mockId = "m-" + UUID.randomUUID();
        // The recording call still runs the real query; the collection holds nothing, so the
        // ordinary empty-data message comes back.
        assertEquals("暂无数据", call(mockId, null, "d1").get("msg"));

        Map<?, ?> replayed = Map.of();
        // Retries the replay every 100 ms, up to 50 times, until the code turns "200", because the
        // recording may not be readable at once.
        for (int i = 0; i < 50 && !"200".equals(replayed.get("code")); i++) {
            Thread.sleep(100);
            replayed = call(mockId, "mock", "d1");
        }
        assertEquals("200", replayed.get("code"));
        // The replay's data is the recorded call itself, with its url and the payload that was
        // sent.
        Map<?, ?> recording = (Map<?, ?>) replayed.get("data");
        assertEquals(URI, recording.get("url"));
        assertEquals("d1", ((Map<?, ?>) recording.get("payload")).get("dataId"));
    }

    @Test
    void unrecordedCallGetsTheMockError() {
        // A fresh random id has never been recorded, so the replay must fail with code 601 and the
        // expected message.
        Map<?, ?> answer = call("m-" + UUID.randomUUID(), "mock", "d2");
        assertEquals("601", answer.get("code"));
        assertEquals("此场景暂未录制", answer.get("msg"));
    }

    /**
     * The stand-in answers a recording with the recorded call, so the Experience service's answer of
     * a one-tab bottom bar is handed in here.
     */
    @Test
    void aOneTabBottomBarRecordingOfANanaMockGetsTheNanaTab() {
        // Starting a record with the nana flag set to YES gives the mock id that is sent as the
        // header below.
        String mockId = mockService.startRecord(new MockVO().setMockName("nana").setEnableNana(EnableEnum.YES.getValue())).getMockId();
        BottomNavigation home = new BottomNavigation();
        home.setPageId("INDEX");
        BottomNavigation nana = new BottomNavigation();
        nana.setPageId(PageSettingIdPresetEnum.GPT_AI.name());
        Navigation navigation = new Navigation();
        // The saved navigation lists only the GPT_AI tab, while the mocked recording returns only
        // INDEX. The expected answer holds both, INDEX first, so the reply has to combine the
        // recorded tab with the configured one.
        navigation.setBottomNavigations(List.of(nana));
        navigationRepository.save(navigation);
        // For any argument, the mock returns a one-tab bottom bar wrapped in an OK ApiResponse,
        // serialized to a JSON string.
        DrarenorExperienceProxyService experience = Mockito.mock(DrarenorExperienceProxyService.class);
        Mockito.when(experience.gainMockDataOne(Mockito.any()))
                .thenReturn(JsonUtil.javaObjectToJsonString(ApiResponse.buildOK().setData(List.of(home))));
        // The real proxy is kept and put back in the finally block; without that, later tests in
        // the same context would keep reaching the mock.
        Object realExperience = ReflectionTestUtils.getField(mockInterceptor, "drarenorExperienceProxyService");
        ReflectionTestUtils.setField(mockInterceptor, "drarenorExperienceProxyService", experience);
        try {
            HttpHeaders headers = new HttpHeaders();
            headers.set("record-mock-id", mockId);
            headers.set("modelType", "mock");
            Map<?, ?> answer = rest.postForObject("/mobile/v1/navigation/bottom",
                    new HttpEntity<>(Map.of("locale", "zh_CN"), headers), Map.class);
            // The unchecked cast reads data as a list of maps, then reduces it to each tab's
            // pageId in order.
            List<?> pageIds = ((List<Map<?, ?>>) answer.get("data")).stream().map(tab -> tab.get("pageId")).collect(Collectors.toList());
            assertEquals(List.of("INDEX", PageSettingIdPresetEnum.GPT_AI.name()), pageIds);
        } finally {
            ReflectionTestUtils.setField(mockInterceptor, "drarenorExperienceProxyService", realExperience);
            navigationRepository.deleteAll();
        }
    }
}
