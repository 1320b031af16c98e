CREATE TABLE IF NOT EXISTS outer_request_record (
    request_id    VARCHAR(64) NOT NULL PRIMARY KEY,
    trace_id      VARCHAR(128),
    method        VARCHAR(16),
    source        VARCHAR(16),
    url           VARCHAR(2048),
    request_obj   LONGTEXT,
    response_obj  LONGTEXT,
    request_time  DATETIME(3),
    response_time DATETIME(3),
    code          INT,
    millis        BIGINT,
    KEY idx_outer_request_record_request_time (request_time)
) DEFAULT CHARSET = utf8mb4;
