CREATE TABLE IF NOT EXISTS mock (
    mock_id                 VARCHAR(64) NOT NULL PRIMARY KEY,
    mock_name               VARCHAR(255),
    application_name        VARCHAR(255),
    record_user_id          VARCHAR(128),
    record_user_name        VARCHAR(255),
    mock_user_id            VARCHAR(128),
    mock_user_name          VARCHAR(255),
    publish                 INT DEFAULT 0,
    del_flag                INT DEFAULT 0,
    create_time             DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time             DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    enable_nana             INT DEFAULT 0,
    nana_tenant_id          VARCHAR(128),
    nana_admin_account      VARCHAR(255),
    nana_admin_password     VARCHAR(255),
    nana_authorization_code VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;
