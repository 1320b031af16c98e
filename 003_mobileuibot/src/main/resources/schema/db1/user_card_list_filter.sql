CREATE TABLE IF NOT EXISTS user_card_list_filter (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    user_id VARCHAR(128),
    tenant_id VARCHAR(128),
    page_id VARCHAR(255),
    component_id VARCHAR(255),
    tm_activity_id VARCHAR(255),
    data_id VARCHAR(255),
    filter_ids LONGTEXT,
    common_filter LONGTEXT,
    senior_filter LONGTEXT,
    group_filter_ids LONGTEXT,
    sort_filter LONGTEXT,
    is_use_senior_filter TINYINT(1),
    query_param LONGTEXT,
    time DATETIME,
    KEY idx_user_card_list_filter (user_id, tenant_id)
) DEFAULT CHARSET = utf8mb4;
