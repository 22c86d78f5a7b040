// Stand-in host, not Fabric's code: EnvType.
package net.fabricmc.api;

public enum EnvType { CLIENT, SERVER }
