// Stand-in for FML's Event.
package cpw.mods.fml.common.eventhandler;

public class Event { }
