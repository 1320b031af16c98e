/*
 * Publishes to the application's RabbitMQ exchanges and judges the consuming side by what appears
 * afterwards. For the topic and fanout listeners that is captured console output; for the confirm
 * and return callbacks, events caught by a temporary Log4j appender. For the direct queue it is a
 * push_consume_log document in MongoDB plus the FCM store. Consumption is asynchronous, so every
 * check reads through await rather than once, and the run suffix ties each assertion to this
 * test's messages.
 */
package com.drarenor.mobile.mobileuibot.rabbitmq;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarenor.mobile.mobileuibot.push.jpush.model.Notification;
import com.drarenor.mobile.mobileuibot.rabbitmq.config.DirectRabbitConfig;
import com.drarenor.mobile.mobileuibot.rabbitmq.config.TopicRabbitConfig;
import com.drarenor.mobile.mobileuibot.rabbitmq.service.PushService;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.core.config.LoggerConfig;
import org.apache.logging.log4j.core.config.Property;
import org.bson.Document;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.core.MessageProperties;
import org.springframework.amqp.rabbit.connection.CorrelationData;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.web.client.RestTemplate;

/**
 * The queue listeners (DirectReceiver, TopicReceiver, FanoutReceiver), the publisher confirm and
 * return callbacks, and the consume log (MongoDB push_consume_log), on the real RabbitMQ.
 */
@SpringBootTest
@ExtendWith(OutputCaptureExtension.class)
class RabbitMessagingTest {

    @Autowired
    private PushService pushService;

    @Autowired
    private RabbitTemplate rabbitTemplate;

    @Autowired
    private MongoTemplate mongoTemplate;

    @Value("${mobile.fcm.url}")
    private String fcmUrl;

    private final String run = UUID.randomUUID().toString().substring(0, 8);

    /**
     * Re-reads probe every 200 ms until done accepts the value or 100 rounds, about 20 seconds,
     * pass, and returns the last value either way. Callers assert on that value, so a timeout
     * shows as a failed assertion rather than an exception.
     */
    private static <T> T await(Supplier<T> probe, java.util.function.Predicate<T> done) throws InterruptedException {
        T value = probe.get();
        for (int i = 0; i < 100 && !done.test(value); i++) {
            Thread.sleep(200);
            value = probe.get();
        }
        return value;
    }

    @Test
    void aJsonMessageOnTheTopicQueueReachesTopicReceiver(CapturedOutput output) throws Exception {
        MessageProperties properties = new MessageProperties();
        properties.setContentType(MessageProperties.CONTENT_TYPE_JSON);
        rabbitTemplate.send(TopicRabbitConfig.MOBILE_TOPIC_EXCHANGE, TopicRabbitConfig.MOBILE_TOPIC_TENANT,
                new Message(("{\"k\":\"" + run + "\"}").getBytes(StandardCharsets.UTF_8), properties), new CorrelationData(run));

        String line = "TopicpReceiver消费者收到消息  : {k=" + run + "}";
        assertThat(await(output::getOut, out -> out.contains(line))).contains(line);
    }

    @Test
    void aFanoutMessageReachesBothFanoutQueues(CapturedOutput output) throws Exception {
        assertTrue(pushService.sendFanoutMessage(run));

        // Counts the fanout listener's output lines that carry this run's message data; each of
        // the two fanout queues should print one.
        Supplier<Long> received = () -> Arrays.stream(output.getOut().split("\n"))
                .filter(l -> l.contains("FanoutReceiver消费者收到消息") && l.contains("messageData=" + run)).count();
        // Waits until at least two lines appear, then requires exactly two, so an extra delivery
        // within the wait fails the test.
        assertThat(await(received, n -> n >= 2)).isEqualTo(2);
    }

    @Test
    void confirmsAndReturnsAreLogged() throws Exception {
        List<String> lines = new CopyOnWriteArrayList<>();
        String confirmPackage = "com.drarenor.mobile.mobileuibot.rabbitmq.confirm";
        LoggerContext context = (LoggerContext) LogManager.getContext(false);
        // Raises the confirm package to DEBUG and attaches an in-memory appender to its logger
        // config; updateLoggers makes the live loggers use it, and the finally block detaches it
        // and sets the level back to INFO.
        Configurator.setLevel(confirmPackage, Level.DEBUG);
        AbstractAppender appender = new AbstractAppender("confirm-test-" + run, null, null, true, Property.EMPTY_ARRAY) {
            @Override
            public void append(LogEvent event) {
                // Records each formatted message and marks events that carry a throwable with a
                // THROWN suffix, so the test can assert that no callback logged an exception.
                lines.add(event.getMessage().getFormattedMessage() + (event.getThrown() == null ? "" : " THROWN"));
            }
        };
        appender.start();
        LoggerConfig loggerConfig = context.getConfiguration().getLoggerConfig(confirmPackage);
        loggerConfig.addAppender(appender, Level.DEBUG, null);
        context.updateLoggers();
        try {
            // routed: an ordinary confirm
            rabbitTemplate.convertAndSend(TopicRabbitConfig.MOBILE_TOPIC_EXCHANGE, TopicRabbitConfig.MOBILE_TOPIC_TENANT,
                    Collections.singletonMap("k", run), new CorrelationData("routed-" + run));
            // unroutable (mandatory): returned, then confirmed with the returned body
            rabbitTemplate.convertAndSend(DirectRabbitConfig.LONELY_DIRECT_EXCHANGE, "nowhere",
                    Collections.singletonMap("k", run), new CorrelationData("lonely-" + run));

            // Three lines mentioning the run are awaited: the routed message's confirm, and the
            // unroutable message's return and confirm.
            await(() -> lines, l -> l.stream().filter(s -> s.contains(run)).count() >= 3);
            // The two confirm lines differ in their content: null for the routed message, and the
            // sent JSON for the returned one.
            assertThat(lines).anyMatch(s -> s.startsWith("交换机收到消息id为routed-" + run + ", 消息内容为null"));
            assertThat(lines).anyMatch(s -> s.startsWith("交换机收到消息id为lonely-" + run + ", 消息内容为{\"k\":\"" + run + "\"}"));
            // The return line is recognised by the exchange name, the routing key and the reply
            // code 312.
            assertThat(lines).anyMatch(s -> s.contains("lonelyDirectExchange") && s.contains("routingKey=nowhere") && s.contains("312"));
            assertThat(lines).noneMatch(s -> s.endsWith(" THROWN"));
        } finally {
            loggerConfig.removeAppender(appender.getName());
            Configurator.setLevel(confirmPackage, Level.INFO);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void aDirectMessageIsPushedToEachTokenAndItsConsumeLogIsKept() throws Exception {
        Notification notification = new Notification();
        notification.setNotificationID("n-" + run);
        notification.setTitle("t-" + run);
        notification.setFireBaseTokenList(Arrays.asList("unregistered-token", "tok-" + run));

        assertTrue(pushService.sendMobileDirectMessage(notification));

        // The consume log is found by the notification id inside its stored payload; it must name
        // the direct queue and hold a logs array of level and message entries.
        Query query = Query.query(Criteria.where("payload.notificationID").is("n-" + run));
        // findOne gives null until the consumer has written the document, so await polls until the
        // result is non-null.
        Document log = await(() -> mongoTemplate.findOne(query, Document.class, "push_consume_log"), d -> d != null);
        assertThat(log).isNotNull();
        assertThat(log.getString("queue")).isEqualTo(DirectRabbitConfig.MOBILE_DIRECT_QUEUE);
        List<Document> logs = (List<Document>) log.get("logs");
        // the unregistered token fails and is logged; the next token is still pushed
        assertThat(logs).anyMatch(l -> "ERROR".equals(l.getString("level")) && l.getString("message").contains("NotRegistered"));
        assertThat(logs).anyMatch(l -> "INFO".equals(l.getString("level")) && l.getString("message").contains("FCM push to tok-" + run + " sent"));

        Map<String, Object> fcm = new RestTemplate().getForObject(fcmUrl + "/_stub/store/fcm", Map.class);
        // Exactly one stored message to the registered token means that token was pushed once, not
        // repeated.
        assertThat((List<Map<String, Object>>) fcm.get("messages")).filteredOn(m -> ("tok-" + run).equals(m.get("to"))).hasSize(1);
    }
}
