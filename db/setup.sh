#!/bin/bash
# Starts PostgreSQL on this machine (installing it when missing), creates role and database coa
# (password coa) when absent, and loads schema.sql. Safe to run again.
set -e
cd "$(dirname "$0")"
if ! command -v pg_ctlcluster >/dev/null; then
  apt-get update -q && apt-get install -y -q postgresql
fi
if ! pg_lsclusters -h | grep -q .; then
  pg_createcluster "$(ls /usr/lib/postgresql | sort -n | tail -1)" main
fi
read -r version name _ < <(pg_lsclusters -h | head -1)
pg_ctlcluster "$version" "$name" status >/dev/null || pg_ctlcluster "$version" "$name" start
as_postgres() { su postgres -c "psql -qtAc \"$1\""; }
[ "$(as_postgres "SELECT 1 FROM pg_roles WHERE rolname = 'coa'")" = 1 ] ||
  as_postgres "CREATE ROLE coa LOGIN PASSWORD 'coa'"
[ "$(as_postgres "SELECT 1 FROM pg_database WHERE datname = 'coa'")" = 1 ] ||
  as_postgres "CREATE DATABASE coa OWNER coa"
PGPASSWORD=coa psql -q -h localhost -U coa -d coa -v ON_ERROR_STOP=1 -f schema.sql
