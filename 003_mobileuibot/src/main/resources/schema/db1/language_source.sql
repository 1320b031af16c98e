CREATE TABLE IF NOT EXISTS language_source (
    id         BIGINT AUTO_INCREMENT PRIMARY KEY,
    source_key VARCHAR(512) NOT NULL,
    zh_cn      TEXT,
    zh_tw      TEXT,
    en_us      TEXT,
    UNIQUE KEY uk_language_source_source_key (source_key)
) DEFAULT CHARSET = utf8mb4;
