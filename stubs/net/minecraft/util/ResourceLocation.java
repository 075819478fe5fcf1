// Stand-in for Minecraft's resource location (domain:path name, "minecraft" when no domain is given).
package net.minecraft.util;

import java.util.Locale;

public class ResourceLocation
{
    private final String domain;
    private final String path;

    public ResourceLocation(String location)
    {
        int colon = location.indexOf(':');
        if (colon < 0)
        {
            this.domain = "minecraft";
            this.path = location.toLowerCase(Locale.ROOT);
        }
        else
        {
            this.domain = (colon == 0 ? "minecraft" : location.substring(0, colon)).toLowerCase(Locale.ROOT);
            this.path = location.substring(colon + 1).toLowerCase(Locale.ROOT);
        }
    }

    public ResourceLocation(String domain, String path)
    {
        this.domain = (domain == null || domain.isEmpty() ? "minecraft" : domain).toLowerCase(Locale.ROOT);
        this.path = path.toLowerCase(Locale.ROOT);
    }

    // getResourceDomain
    public String func_110624_b()
    {
        return domain;
    }

    // getResourcePath
    public String func_110623_a()
    {
        return path;
    }

    @Override
    public String toString()
    {
        return domain + ":" + path;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof ResourceLocation))
        {
            return false;
        }
        ResourceLocation other = (ResourceLocation) o;
        return domain.equals(other.domain) && path.equals(other.path);
    }

    @Override
    public int hashCode()
    {
        return 31 * domain.hashCode() + path.hashCode();
    }
}
