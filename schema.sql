CREATE DATABASE IF NOT EXISTS erikclouddatabase;
USE erikclouddatabase;
CREATE TABLE IF NOT EXISTS lightning (user VARCHAR(255), islightning BOOLEAN);
CREATE TABLE IF NOT EXISTS polygon (user VARCHAR(255), severity VARCHAR(255), ispolygon BOOLEAN);
CREATE TABLE IF NOT EXISTS precipitation (user VARCHAR(255), direction VARCHAR(255), arrival_time INT, isprecipitation BOOLEAN);
