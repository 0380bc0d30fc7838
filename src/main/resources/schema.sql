CREATE TABLE IF NOT EXISTS pers_person (
	id integer PRIMARY KEY,
	pin varchar(30),
	name varchar(50),
	gender varchar(1),
	birthday date
);
