CREATE TABLE IF NOT EXISTS user_task_filter (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    user_id VARCHAR(128),
    tenant_id VARCHAR(128),
    filter_ids LONGTEXT,
    common_filter LONGTEXT,
    senior_filter LONGTEXT,
    group_filter_ids LONGTEXT,
    sort_filter LONGTEXT,
    is_use_senior_filter TINYINT(1),
    query_param LONGTEXT,
    time DATETIME,
    KEY idx_user_task_filter (user_id, tenant_id)
) DEFAULT CHARSET = utf8mb4;
