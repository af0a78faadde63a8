// Stand-in for Minecraft 1.12's ItemStack (not the game's code): only the members the mod and its host call.
package net.minecraft.item;

import java.util.Objects;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int count;
    int itemDamage;
    private NBTTagCompound tag;
    private ICapabilityProvider capabilities;

    public ItemStack(Item item) { this(item, 1, 0); }

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.count = count;
        this.itemDamage = Math.max(0, meta);
    }

    /** Reads a stack written by func_77955_b; the item is looked up in the item registry. */
    public ItemStack(NBTTagCompound nbt) {
        this(ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id"))), nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));
        if (nbt.func_74764_b("tag")) tag = nbt.func_74775_l("tag").func_74737_b();
    }

    public boolean func_190926_b() { return item == null || count <= 0; }
    public Item func_77973_b() { return func_190926_b() ? null : item; }
    public int func_190916_E() { return func_190926_b() ? 0 : count; }
    public void func_190920_e(int n) { count = n; }
    public void func_190917_f(int n) { count += n; }
    public void func_190918_g(int n) { count -= n; }

    public ItemStack func_77979_a(int amount) {
        int n = Math.min(amount, func_190916_E());
        ItemStack split = func_77946_l();
        split.func_190920_e(n);
        func_190918_g(n);
        return split;
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        ItemStack copy = new ItemStack(item, count, itemDamage);
        if (tag != null) copy.tag = tag.func_74737_b();
        return copy;
    }

    public int func_77976_d() { return item.getItemStackLimit(this); }
    public boolean func_77985_e() { return func_77976_d() > 1 && !func_77951_h(); }
    public boolean func_77981_g() { return item.func_77614_k(); }
    public int func_77960_j() { return itemDamage; }
    public int func_77952_i() { return item == null ? 0 : item.getDamage(this); }
    public void func_77964_b(int damage) { item.setDamage(this, damage); }
    public int func_77958_k() { return item.getMaxDamage(this); }
    /**
     * Unlike the game, a stack whose tag has Unbreakable set still counts as damageable here.
     */
    public boolean func_77984_f() { return !func_190926_b() && func_77958_k() > 0; }
    public boolean func_77951_h() { return func_77984_f() && item.isDamaged(this); }

    /** As the game does: a damageable stack is set to its new total damage. */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        // Unlike the game, the stack never shrinks or breaks past its maximum damage, and neither
        // Unbreaking nor a creative player is considered: damage 3 plus 5 on a maximum of 4 just
        // leaves 8.
        if (func_77984_f()) func_77964_b(func_77952_i() + amount);
    }

    public boolean func_77942_o() { return tag != null; }
    public NBTTagCompound func_77978_p() { return tag; }
    public void func_77982_d(NBTTagCompound nbt) { tag = nbt; }
    /**
     * A custom display name in the tag is ignored here; the game shows that name first.
     */
    public String func_82833_r() { return item.func_77653_i(this); }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        ResourceLocation name = item == null ? null : item.getRegistryName();
        nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
        nbt.func_74774_a("Count", (byte) count);
        nbt.func_74777_a("Damage", (short) itemDamage);
        if (tag != null) nbt.func_74782_a("tag", tag);
        return nbt;
    }

    private ICapabilityProvider capabilities() {
        if (capabilities == null && !func_190926_b()) capabilities = item.initCapabilities(this, null);
        return capabilities;
    }

    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return capabilities() != null && capabilities.hasCapability(capability, facing);
    }

    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        return capabilities() == null ? null : capabilities.getCapability(capability, facing);
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a.func_190926_b() || b.func_190926_b()) return a.func_190926_b() == b.func_190926_b();
        return Objects.equals(a.tag, b.tag);
    }

    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a.func_190926_b() || b.func_190926_b()) return a.func_190926_b() == b.func_190926_b();
        return a.item == b.item && a.count == b.count && a.itemDamage == b.itemDamage && Objects.equals(a.tag, b.tag);
    }

    @Override
    public String toString() { return func_190916_E() + "x" + (item == null ? "air" : item.getRegistryName()) + "@" + itemDamage; }
}
