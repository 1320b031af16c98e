CREATE TABLE IF NOT EXISTS app_update (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    app_client_id BIGINT,
    release_type INT,
    strong_update INT,
    update_range INT,
    conditions TEXT,
    bak_flag INT NOT NULL DEFAULT 0,
    del_flag INT NOT NULL DEFAULT 0,
    create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_app_update_client (app_client_id)
) DEFAULT CHARSET = utf8mb4;
