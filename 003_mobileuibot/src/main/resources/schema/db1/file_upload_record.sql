CREATE TABLE IF NOT EXISTS file_upload_record (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    user_id VARCHAR(128),
    user_name VARCHAR(255),
    tenant_id VARCHAR(128),
    app_package_name VARCHAR(255),
    upload_location VARCHAR(32),
    dir_name VARCHAR(255),
    file_id VARCHAR(128),
    file_name VARCHAR(512),
    original_file_name VARCHAR(512),
    file_url VARCHAR(2048),
    file_size BIGINT,
    upload_time DATETIME,
    app_version VARCHAR(64),
    app_device_type VARCHAR(64),
    KEY idx_file_upload_record_user (user_id, tenant_id)
) DEFAULT CHARSET = utf8mb4;
