-- The bundled local database R.raw.health (copied to health.db on the first start).
-- Tables and columns as ORMLite creates them for zj.health.patient.model.Disease / Medicine / ModularClick.
-- Row ids equal the server stand-in's disease / medicine ids. Rebuild with: python3 src/main/db/make_health_db.py
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('zh_CN');
CREATE TABLE `Medicine` (`id` INTEGER PRIMARY KEY AUTOINCREMENT , `medicine_id` BIGINT , `medicine_name` VARCHAR , `letter` VARCHAR , `frist_letter` VARCHAR , `letter_id` INTEGER ) ;
CREATE INDEX `Medicine_medicine_id_idx` ON `Medicine` ( `medicine_id` );
CREATE TABLE `Disease` (`id` INTEGER PRIMARY KEY AUTOINCREMENT , `disease_id` BIGINT , `disease_name` VARCHAR , `letter` VARCHAR , `frist_letter` VARCHAR , `letter_id` INTEGER ) ;
CREATE INDEX `Disease_disease_id_idx` ON `Disease` ( `disease_id` );
CREATE TABLE `ModularClick` (`id` INTEGER PRIMARY KEY AUTOINCREMENT , `api_date` VARCHAR , `api_name` VARCHAR , `api_name_id` VARCHAR , `count` BIGINT ) ;
