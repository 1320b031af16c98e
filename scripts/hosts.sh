#!/usr/bin/env bash
# Starts what the program needs beside it, all on 127.0.0.1: MariaDB (databases db1 and db2 with
# their schema), RabbitMQ, and the stand-ins in stubs/. Safe to run again: what runs is left as it is.
set -euo pipefail
cd "$(dirname "$0")/.."
RES=003_mobileuibot/src/main/resources

port_open() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }
wait_port() { for _ in $(seq 1 120); do port_open "$1" && return 0; sleep 1; done; echo "port $1 did not open" >&2; return 1; }

port_open 3306 || service mariadb start
wait_port 3306
mysql -uroot <<'SQL'
CREATE DATABASE IF NOT EXISTS db1 DEFAULT CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS db2 DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'mobile'@'localhost' IDENTIFIED BY 'mobile';
CREATE USER IF NOT EXISTS 'mobile'@'127.0.0.1' IDENTIFIED BY 'mobile';
GRANT ALL ON db1.* TO 'mobile'@'localhost';
GRANT ALL ON db2.* TO 'mobile'@'localhost';
GRANT ALL ON db1.* TO 'mobile'@'127.0.0.1';
GRANT ALL ON db2.* TO 'mobile'@'127.0.0.1';
SQL
for db in db1 db2; do
  for sql in "$RES"/schema/$db/*.sql; do
    [ -f "$sql" ] && mysql -uroot "$db" < "$sql"
  done
done

port_open 5672 || service rabbitmq-server start
wait_port 5672

mkdir -p target/hosts
if ! port_open 27017; then
  mvn -q -B -f stubs/mongo/pom.xml package dependency:copy-dependencies -DoutputDirectory=target/lib
  nohup java -cp "stubs/mongo/target/classes:stubs/mongo/target/lib/*" stubs.MongoStandIn 27017 \
    > target/hosts/mongo.log 2>&1 &
  wait_port 27017
fi
if ! port_open 18080; then
  nohup python3 stubs/services/server.py 18080 > target/hosts/services.log 2>&1 &
  wait_port 18080
fi
echo "hosts are up"
