CREATE TABLE IF NOT EXISTS app_expire_notice_record (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    gid VARCHAR(128),
    tenant_id VARCHAR(128),
    user_id VARCHAR(128),
    app_code VARCHAR(128),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    KEY idx_app_expire_notice_user (tenant_id, user_id),
    KEY idx_app_expire_notice_gid (gid)
) DEFAULT CHARSET = utf8mb4;
