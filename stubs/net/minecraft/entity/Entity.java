// Stand-in for Minecraft 1.12.2's Entity.
package net.minecraft.entity;

import java.util.ArrayList;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public float field_70131_O = 1.8F;
    private final ArrayList<ItemStack> armour = new ArrayList<>();

    public Entity(World worldIn, String... names) {
        field_70170_p = worldIn;
        for (String name : names) {
            armour.add(new ItemStack(new Item().func_77655_b(name)));
        }
    }

    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }

    /**
     * Unlike Minecraft, this list holds one item for each constructor name.
     */
    public Iterable<ItemStack> func_184193_aE() {
        return armour;
    }
}
