DROP TABLE IF EXISTS cliente;
DROP TABLE IF EXISTS finca;
DROP TABLE IF EXISTS propietario;
DROP TABLE IF EXISTS empleado;
DROP TABLE IF EXISTS sucursal;

CREATE TABLE sucursal (
	id VARCHAR(20) PRIMARY KEY,
	direccion VARCHAR(100) NOT NULL,
	ciudad VARCHAR(50) NOT NULL,
	cp VARCHAR(10)
);

CREATE TABLE empleado (
	id VARCHAR(20) PRIMARY KEY,
	nombre VARCHAR(50) NOT NULL,
	apellidos VARCHAR(100) NOT NULL,
	trabajo VARCHAR(50),
	sexo CHAR(1) NOT NULL,
	salario DOUBLE NOT NULL,
	fecha_nacimiento DATE,
	sucursal VARCHAR(20),
	FOREIGN KEY (sucursal) REFERENCES sucursal (id)
);

CREATE TABLE propietario (
	id VARCHAR(20) PRIMARY KEY,
	nombre VARCHAR(50) NOT NULL,
	apellidos VARCHAR(100) NOT NULL
);

CREATE TABLE finca (
	id VARCHAR(20) PRIMARY KEY,
	direccion VARCHAR(100) NOT NULL,
	ciudad VARCHAR(50) NOT NULL,
	cp VARCHAR(10),
	tipo VARCHAR(20),
	habitaciones INT NOT NULL,
	banios INT NOT NULL,
	calefaccion VARCHAR(20),
	ascensor BOOLEAN NOT NULL,
	propietario VARCHAR(20) NOT NULL,
	alquiler DOUBLE NOT NULL,
	latitud DOUBLE,
	longitud DOUBLE,
	FOREIGN KEY (propietario) REFERENCES propietario (id)
);

CREATE TABLE cliente (
	id VARCHAR(20) PRIMARY KEY,
	nombre VARCHAR(50) NOT NULL,
	apellidos VARCHAR(100) NOT NULL,
	telefono VARCHAR(20) NOT NULL,
	preferencia VARCHAR(50),
	presupuesto DOUBLE NOT NULL
);
