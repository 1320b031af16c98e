CREATE TABLE IF NOT EXISTS app_entrance_record (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    sid VARCHAR(128),
    user_id VARCHAR(128),
    app_id VARCHAR(128),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    KEY idx_app_entrance_record (sid, user_id)
) DEFAULT CHARSET = utf8mb4;
