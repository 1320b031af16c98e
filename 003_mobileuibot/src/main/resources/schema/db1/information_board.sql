CREATE TABLE IF NOT EXISTS information_board (
    board_id VARCHAR(64) PRIMARY KEY,
    app_id VARCHAR(128),
    user_id VARCHAR(128),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    KEY idx_information_board (app_id, user_id)
) DEFAULT CHARSET = utf8mb4;
