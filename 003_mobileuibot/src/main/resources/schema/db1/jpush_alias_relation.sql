CREATE TABLE IF NOT EXISTS jpush_alias_relation (
    id          BIGINT AUTO_INCREMENT PRIMARY KEY,
    user_id     VARCHAR(128) NOT NULL,
    alias       VARCHAR(255),
    create_time DATETIME,
    KEY idx_jpush_alias_relation_user (user_id)
) DEFAULT CHARSET = utf8mb4;
