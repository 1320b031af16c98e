CREATE TABLE IF NOT EXISTS user_dash_board_setting (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    user_id VARCHAR(128),
    tenant_id VARCHAR(128),
    code VARCHAR(128),
    setting LONGTEXT,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_user_dash_board_setting (user_id, tenant_id, code)
) DEFAULT CHARSET = utf8mb4;
