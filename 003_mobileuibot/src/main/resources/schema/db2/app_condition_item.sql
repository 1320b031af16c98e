CREATE TABLE IF NOT EXISTS app_condition_item (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    app_condition_id BIGINT,
    `schema` VARCHAR(255),
    name VARCHAR(255),
    symbol INT,
    component INT,
    content TEXT,
    verify TEXT,
    del_flag INT NOT NULL DEFAULT 0,
    create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_app_condition_item (app_condition_id)
) DEFAULT CHARSET = utf8mb4;
