package acs.client.core.player;

/**
 * Stand-in for Recorder of the vendor's cloud-phone client core: the local camera/microphone
 * recorder handed to a player when it is ready. Nothing records here.
 */
public class Recorder {
}
