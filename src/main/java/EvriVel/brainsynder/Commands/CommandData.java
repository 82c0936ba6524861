/*
 * Runtime-retained class annotation that CMD_Main reads by reflection for each subcommand's name,
 * usage, help text and permission suffix.
 */
package EvriVel.brainsynder.Commands;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CommandData {
	String description();
	String usage();
	String permission();
	String name();
}
