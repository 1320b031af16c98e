/*
 * Spring AOP around-advice for methods annotated with CaptureConsumeLog. It reads the queue name
 * from the annotation and takes a trace id and payload from the first Spring Message argument. It
 * then starts log capture on the current thread and runs the method. In a finally block it stops
 * capture and passes the buffer to PushConsumeLogService when that bean exists. The method's
 * return value or exception passes through unchanged.
 */
package com.drarenor.mobile.mobileuibot.push.log.aop;

import com.drarenor.mobile.mobileuibot.push.log.LogCaptureContext;
import com.drarenor.mobile.mobileuibot.push.log.service.PushConsumeLogService;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.Message;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class CaptureConsumeLogAspect {

    /**
     * Optional bean; when it is absent, capture still runs but the buffer is thrown away.
     */
    @Autowired(required = false)
    private PushConsumeLogService pushConsumeLogService;

    @Around("@annotation(com.drarenor.mobile.mobileuibot.push.log.aop.CaptureConsumeLog)")
    public Object around(ProceedingJoinPoint pjp) throws Throwable {
        MethodSignature sig = (MethodSignature) pjp.getSignature();
        Method method = sig.getMethod();
        CaptureConsumeLog anno = method.getAnnotation(CaptureConsumeLog.class);
        String queue = anno.queue();

        // 优先在参数中找到 Message<?>
        String traceId = null;
        Object payload = null;
        for (Object a : pjp.getArgs()) {
            if (a instanceof Message<?>) {
                Message<?> m = (Message<?>) a;
                // Spring AMQP puts the AMQP message id under this header; when it is missing, the
                // timestamp fallback below is used.
                Object mid = m.getHeaders().get("amqp_messageId");
                traceId = mid == null ? null : String.valueOf(mid);
                payload = m.getPayload();
                // Only the first Message argument is read, even if there are more.
                break;
            }
        }
        if (traceId == null) {
            // Fallback id is the current time in milliseconds, so two consumptions that start in
            // the same millisecond share an id.
            traceId = String.valueOf(System.currentTimeMillis());
        }
        LogCaptureContext.start(traceId);
        try {
            return pjp.proceed();
        } finally {
            // Stop runs even when proceed threw, which clears the ThreadLocal; errors from stop or
            // persist are swallowed so logging cannot change the consumer's outcome.
            try {
                LogCaptureContext.LogBuffer buf = LogCaptureContext.stop();
                if (pushConsumeLogService != null) {
                    pushConsumeLogService.persist(traceId, queue, payload, buf);
                }
            } catch (Exception ignore) {
            }
        }
    }
}
