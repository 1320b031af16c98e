/*
 * Builds the executor bean named defaultThreadPool from three properties, with defaults of 8 core
 * threads, 32 at most and a queue of 1000, and returns it already initialized.
 */
package com.drarenor.mobile.mobileuibot.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 * The thread pool that services name "defaultThreadPool" for their background work (streamed
 * chats, notifications, project details).
 */
@Configuration
public class ThreadPoolConfig {

    @Bean("defaultThreadPool")
    public ThreadPoolTaskExecutor defaultThreadPool(@Value("${mobile.thread-pool.core-size:8}") int coreSize,
                                                    @Value("${mobile.thread-pool.max-size:32}") int maxSize,
                                                    @Value("${mobile.thread-pool.queue-capacity:1000}") int queueCapacity) {
        ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        executor.setCorePoolSize(coreSize);
        executor.setMaxPoolSize(maxSize);
        // The pool starts threads beyond coreSize only once the queue is full. With the defaults,
        // a 9th concurrent task waits in the queue, and extra threads start only after 1000 tasks
        // are queued.
        executor.setQueueCapacity(queueCapacity);
        executor.setThreadNamePrefix("default-pool-");
        // Calling initialize here makes the executor usable as soon as the method returns.
        executor.initialize();
        return executor;
    }
}
