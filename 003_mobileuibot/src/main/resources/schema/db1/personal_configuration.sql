CREATE TABLE IF NOT EXISTS personal_configuration (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    tenant_id VARCHAR(128),
    account_id VARCHAR(128),
    key_type VARCHAR(128),
    key_data LONGTEXT,
    KEY idx_personal_configuration (tenant_id, account_id, key_type)
) DEFAULT CHARSET = utf8mb4;
