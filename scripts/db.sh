#!/usr/bin/env bash
# Installs MariaDB when it is missing, starts it, creates the database "mes" and its user, and
# loads src/main/resources/schema.sql.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v mariadbd >/dev/null 2>&1 && ! command -v mysqld >/dev/null 2>&1; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
if ! mysqladmin ping --silent 2>/dev/null; then
    mkdir -p /run/mysqld
    chown mysql:mysql /run/mysqld
    (mysqld_safe --user=mysql >/tmp/mariadb.log 2>&1 &)
    for _ in $(seq 1 60); do
        mysqladmin ping --silent 2>/dev/null && break
        sleep 1
    done
fi
mysql -uroot <<'SQL'
CREATE DATABASE IF NOT EXISTS mes CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'mes'@'localhost' IDENTIFIED BY 'mes';
CREATE USER IF NOT EXISTS 'mes'@'127.0.0.1' IDENTIFIED BY 'mes';
GRANT ALL PRIVILEGES ON mes.* TO 'mes'@'localhost';
GRANT ALL PRIVILEGES ON mes.* TO 'mes'@'127.0.0.1';
FLUSH PRIVILEGES;
SQL
mysql -uroot mes < src/main/resources/schema.sql
echo "MariaDB ready: database mes"
