#!/bin/bash
# Makes the MariaDB server ready for Baglan: root at localhost:3306 with an empty password, and schema.sql loaded.
set -e
cd "$(dirname "$0")"
if ! command -v mariadbd > /dev/null; then
	apt-get update
	DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
service mariadb start
mariadb -u root -e "ALTER USER root@localhost IDENTIFIED BY ''"
mariadb -u root < schema.sql
