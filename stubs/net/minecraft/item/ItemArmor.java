// Stand-in for Minecraft 1.12's ItemArmor (not the game's code): the armour slot and the leather material the mod reads.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item {
    public final EntityEquipmentSlot field_77881_a;

    /**
     * Sets no durability, unlike the game's armour.
     */
    public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
        this.field_77881_a = slot;
        this.field_77777_bU = 1;
    }

    public EntityEquipmentSlot func_185083_B_() { return field_77881_a; }

    public enum ArmorMaterial {
        LEATHER(new int[] {1, 2, 3, 1}, 0.0F);

        private final int[] reduction;
        private final float toughness;

        ArmorMaterial(int[] reduction, float toughness) {
            this.reduction = reduction;
            this.toughness = toughness;
        }

        public int func_78044_b(EntityEquipmentSlot slot) { return reduction[slot.func_188454_b()]; }
        public float func_189416_e() { return toughness; }
    }
}
