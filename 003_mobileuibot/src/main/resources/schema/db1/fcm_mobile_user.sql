CREATE TABLE IF NOT EXISTS fcm_mobile_user (
    id          BIGINT AUTO_INCREMENT PRIMARY KEY,
    user_id     VARCHAR(128) NOT NULL,
    tenant_id   VARCHAR(128),
    device_id   VARCHAR(255),
    fcm_token   VARCHAR(512),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    KEY idx_fcm_mobile_user_user (user_id, tenant_id)
) DEFAULT CHARSET = utf8mb4;
