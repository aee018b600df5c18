/*
 * Supplies the English display text for the game. The constructor assigns every text field
 * inherited through DisplayTextBase: multi-line help captions, confirmation prompts, one-line
 * hints, character names by race and rank, skill and effect labels, target-selection natures,
 * stage names, shop option lines and loading tips. Nothing is computed. Every value is a literal,
 * so an instance is complete as soon as construction returns and callers only read the fields. The
 * single method, GetTweetText, builds a share message from a character record's full name and
 * power.
 */
package RenmeRix;

import Data.SingleCharctorData;

/**
 * Declares no fields of its own; every name assigned below is inherited, so the available text
 * slots and their types are fixed by DisplayTextBase or its ancestors, and a new table needs a
 * declaration there before it can be filled here.
 */
public class DisplayTextEng extends DisplayTextBase {

	/**
	 * Assigns each table once, in one straight pass with no branches, so every instance holds
	 * identical content; each assignment replaces the inherited reference with a fresh array or
	 * string.
	 */
	public DisplayTextEng()
	{
		// Each element is one displayed line, and sentences run across elements, e.g. "If you
		// bought a character you" continues in the next element. Rewording therefore means
		// re-splitting at element boundaries, not just editing one string.
		DETAIL_HELP_HERO_SHOP = new String[] { "Tap to buy item.",
				"If you bought a character you", "already owned, it will increase the",
				"character's rebirth parameter bonuses.", "Items change every hour." };

		// Five lines, like the shop help above; the phrase in the fourth element runs on into
		// "skills when leveled up." in the fifth.
		DETAIL_HELP_HERO_LEVELUP = new String[] { "Training a character:",
				"Tap an [Element] icon to level up.", "Blinking [Element] icons means",
				"it will increase the damage of. ", "skills when leveled up." };

		DETAIL_HELP_HERO_REBIRTH = new String[] { "You can rebirth by spending stars.",
				"You can only rebirth to higher rank", "characters with the same race.",
				"Crown means the character grade, the higher",
				"it is the more rebirth parameter bonuses." };

		// Only four lines here against five in the neighbouring help arrays. The detail-help
		// arrays range from four to five elements, so their lengths cannot be assumed equal.
		DETAIL_HELP_HERO_SKILL = new String[] { "You can see your character's skill here.",
				"Skills can be learned through rebirth.", "You can add magic to the skill by ",
				"spending gold.(Max of 5)" };

		DETAIL_HELP_HERO_PRESTAGE = new String[] { "Resets character and get jewels.",
				"(Rebirth bonus becomes 0 and all ", "skills are forgotten.)",
				"Jewels are used on [Prestige Shop]", "in shop menu." };

		DETAIL_HELP_HERO_BATTLE = new String[] { "Select dungeons to battle.",
				"Dungeons change everyday.", "Chest dungeons give big bonus.",
				"*Changes every 30 mins." };

		// The final empty string still counts as an element, giving this array a length of five.
		// DETAIL_HELP_HERO_ARENA likewise reaches four elements with two empty strings.
		DETAIL_HELP_HERO_BATTLE_ST = new String[] { "Tap [TAPTOCHANGE] to add",
				"a character in battle.", "You can select characters you",
				"have won on Scout.", "" };

		DETAIL_HELP_HERO_ARENA = new String[] { "Battle to another player.", "*need internet access.",
				"", "" };

		DETAIL_HELP_HERO_GRAND = new String[] { "This mode is battle with huge enemy.",
				"5 character in party.", "Good ruck!", "" };

		// Prompts stay String[] even when a single line, as here with length 1. The five prompt
		// fields, from HELP_ISGIVEUP_MAIN to HELP_PRESTAGE, therefore share one type whether they
		// hold one line or two.
		HELP_ISGIVEUP_MAIN = new String[]
		{ "Do you escape this dungeon?" };

		HELP_ISGIVEUP_NET = new String[]
		{ "Do you escape this battle?", "(but you lose.)" };

		HELP_SELL_CHECK = new String[]
		{ "Sell this character.", "Really ok?" };

		HELP_SKILL_CHECK = new String[]
		{ "Learn this skill.", "Really ok?" };

		HELP_PRESTAGE = new String[]
		{ "Full reset and got jewel.", "(This character.)Really ok?" };

		// From here to HELP_GRAND_INFO_DEAD the messages are plain String fields, not arrays, so
		// each holds exactly one line of text.
		HELP_CONNECTION_SUCCESS = "Data send success!";

		HELP_TROPHY_SHOP = "You can get rank up bonus.";

		HELP_CHANGENAME = "You can change name.";

		HELP_BONUS = "Thank you for playing Sample Studio.";

		HELP_CREATE = "Tap [Element] icons to level up.";

		// HELP_CREATE_RV and HELP_CREATE_PS hold the same text but remain separate fields, so
		// either can be changed without affecting the other.
		HELP_CREATE_RV = "Tap [Help].";

		HELP_CREATE_PS = "Tap [Help].";

		HELP_ARENA = "Battle with other players.";

		HELP_BATTLE_1 = "Plese select dungeon.";

		HELP_BATTLE_2 = "Tap [Fight] to start battle.";

		HELP_SHOP = "Refreshes every hour.";

		SKILL_EMPTY = "Empty";

		HELP_REBIRTH_SELECT_1 = "Plese tap rebirth character.";

		HELP_REBIRTH_SELECT_2 = "Tap [Rebirth] to rebirth.";

		HELP_CHARLIST_1 = "See information about your characters.";

		HELP_CHARLIST_2 = "Tap character panel for more information.";

		HELP_PARTY = "Tap character and tap [Set] to equip.";

		HELP_DELETECHAR = "Tap [Sell] to hired character.";

		HELP_ARENA_MULTI = "Random player battle for 3vs3";

		HELP_ARENA_SCOUT = "1vs1 battle and win to get the character";

		HELP_ARENA_ENTRY = "Send data and get Arena points.";

		HELP_ARENA_CHEST = "Special character chest.";

		HELP_CAUTION_NONSTAGE = "Can not found parties.";

		HELP_SKILL_INFO_1 = "Tap skill for more information.";

		HELP_SKILL_INFO_2 = "Tap [GetMagic] add special effects.";

		HELP_GET_SKILL = "Plese select learn skill.";

		HELP_ARENA_ENTRY_INFO = "Tap [Entry] to send data.";

		HELP_ARENA_SCOUT_INFO = "Tap [Fight] to start battle.";

		HELP_ARENA_MULTI_INFO = "Tap [Fight] to start battle";

		HELP_ARENA_RANKED_INFO = "Let's won battle to get Trophy!";

		HELP_PRESTAGE_SHOP = "You can get Prestige bonus.";

		HELP_PREMIUM_SHOP = "These options require real money.";

		STAGE_WAIT = "Too slashed monsters!";

		HELP_GRAND_INFO = "Battle with huge enemies!";

		HELP_GRAND_INFO_DEAD = "Enemy beated! please wait...";

		// Each race (HERO, BEAST, SPIRIT, GHOST) has four rank tables with the same sizes: 11, 15,
		// 22 and 13 entries, 61 names per race. A name is reached only through its table and
		// position, so inserting or removing an entry shifts every later name in that table.
		CHAR_NAME_HERO_1 = new String[] { "Citizen", "Soldier", "Muslim",
				"Mage", "Thief", "Karate", "Merchant", "Archer", "Militia",
				"Woodcutter", "Fisherman" };

		CHAR_NAME_HERO_2 = new String[] { "Swordsman", "Spearman",
				"Martial artist", "Priest", "Pirate", "Fire Mage", "Hunter",
				"Ice mage", "Light Soldier", "Warrior", "Poet", "Aristocrat",
				"Liar", "Barbarian", "Criminal" };

		CHAR_NAME_HERO_3 = new String[] { "High swordsman", "Assault captain",
				"Teacher", "Archbishop", "Captain", "Flame Wizard",
				"Destruction King", "Knight", "Hawk-Eye", "Shelling hand",
				"Magic Swordsman", "Red", "Mad scientist", "Ice wizard",
				"Valkyrie", "Dancing Queen", "Dark Fighter", "Indian",
				"Champion", "Adventure king", "Sound master", "Dark priest" };

		// Positions 8 and 9 (Terrible, Ori-Hime) and 11 and 12 (Oni-Mage, Judgement) are the names
		// quoted by the Grand call lines in HELP_PRESTAGE_ITEMS and HELP_TROPHYSHOP. The other
		// three rank-4 tables follow the same pattern, e.g. Baphomet and Behemoth at 8 and 9,
		// Garuda and Cthulhu at 11 and 12.
		CHAR_NAME_HERO_4 = new String[] { "High Priest", "Dragon knight",
				"King", "Joker", "Sword master", "Asmodeus", "Snow Queen",
				"Golden general", "Terrible", "Ori-Hime", "Tamer",
				"Oni-Mage", "Judgement" };

		CHAR_NAME_BEAST_1 = new String[] { "Cat", "Bird", "Horse", "Lizard",
				"Rabbit", "Turtle", "Snake", "Bat", "Pig man", "Rat", "Beaver" };

		CHAR_NAME_BEAST_2 = new String[] { "Kobold", "Lizardman", "Daemon",
				"Dark mouse", "Snowman", "Griffon", "Cobra", "Unicorn",
				"Rock Turtle", "Drake", "Oak", "Orthros", "Paon",
				"Lizard witch", "Nightmare" };

		CHAR_NAME_BEAST_3 = new String[] { "Chimera", "Pegasus", "Evil eyes",
				"High Lizard", "Simorgh", "Phoenix", "Pazuzu", "Cerberus",
				"Ganesha", "Happy rabbit", "Hydra", "Cyclops", "High Kobold",
				"Burial", "Power Ape", "Dragon", "Wonder horse", "Yeti", "Minotaur",
				"Ammon", "Golden ape", "Tiger" };

		CHAR_NAME_BEAST_4 = new String[] { "Leviathan", "The Beast",
				"King of beasts", "Ouroboros", "Mammon", "Cockatrice",
				"Land turtle", "Dyer Bird", "Baphomet", "Behemoth",
				"Centaur", "Garuda", "Cthulhu" };

		CHAR_NAME_SPIRIT_1 = new String[] { "Flame", "Pixie", "Plant", "Slime",
				"Mask", "Mist", "Stone", "Merman", "Mimic", "Mellow",
				"Mandra" };

		// Names are not unique across tables: "Stone" sits at index 6 in both CHAR_NAME_SPIRIT_1
		// and this array. The string alone cannot tell which character it came from; only the
		// table and position can.
		CHAR_NAME_SPIRIT_2 = new String[] { "Salamandra", "Elf", "Trent",
				"Rafflesia", "Wisp", "Slime King", "Stone", "Angel", "Cloud",
				"Mermaid", "Aerial", "Naga", "Spore", "Undine", "Sylph" };

		CHAR_NAME_SPIRIT_3 = new String[] { "Devil Slime", "Lava", "High Elf",
				"Yggdrasil", "Dryad", "Will O Wisp", "Abyss", "Willow",
				"Elder Golem", "Siren", "Archangel", "Tempest", "Medusa",
				"Harpy", "Mist Dragon", "Makara", "Blaze Golem",
				"Man Eater", "Rare Mimic", "Gloria", "Cyclone", "Plasma" };

		CHAR_NAME_SPIRIT_4 = new String[] { "Deep Green", "Ifrit", "Zeus",
				"Poseidon", "Chaos", "Belphegor", "Raijin", "King of Spirits",
				"The core", "Scylla", "Lucifer", "Aruseido", "Michael" };

		CHAR_NAME_GHOST_1 = new String[] { "Ghost", "Skeleton", "Spector",
				"Zombie", "Shadow", "Bone Beast", "Soul", "Pumpkin",
				"Scarecrow", "Mummy head", "Zombie girl" };

		CHAR_NAME_GHOST_2 = new String[] { "Poltergeist", "Skeleton Soldier",
				"Leys", "Zombie Berserker", "Vampire", "Curse witch",
				"Skeleton sorcerer", "Soul Soldier", "Succubus",
				"Shadow Golem", "Jack", "Mummy", "Evil book", "Marionette",
				"Banshee" };

		CHAR_NAME_GHOST_3 = new String[] { "Ghost colony", "Skeletal General",
				"Lich", "Wight King", "Vampire Lord", "Necromancers",
				"Curse Souls", "Gajah skull", "Skeletal King", "Death armor",
				"Wizard Scarecrow", "Erigoru", "Agureasu", "Etin",
				"Jack o'lantern", "Scream", "Bone dragon", "Lilith",
				"Invisible", "Franken", "Zombie witch", "Hell soul" };

		CHAR_NAME_GHOST_4 = new String[] { "Death", "Hell gate", "Nolifeking",
				"Murder", "Pharaoh", "Beelzebub", "Diabolos", "Nebiros",
				"Pumpkin king", "Dullahan", "The end", "Hecate", "Bone Hydra" };

		// One flat list of skill labels. Several strings also occur as character names, e.g.
		// "Gloria", "Abyss", "Tempest", "Jack" and "The end", so matching a label back to a skill
		// has to go by index rather than by text.
		SKILL_NAME = new String[] { "Punch", "Fire", "Water", "Leaf",
				"Stone", "Slash", "Light", "Dark", "Heal", "Claw", "Wind",
				"Tackle", "Tail", "Heat", "Phycho", "Bone", "Snatch",
				"Jab", "Cure", "Shell", "Shine", "Mist", "Blind",
				"Bite", "Hit", "Spit", "Press", "Voice", "High slash",
				"Spear", "Combo", "High heal", "Bandit", "Blaze",
				"Sword tackle", "Cleave", "Pierce", "Magic guard",
				"Strike", "Haste", "High fire", "Guard", "High leaf",
				"Poison", "High light", "High Water", "Phycho wave",
				"Stun blow", "High Dark", "Charge", "Drain", "Aria",
				"Arrow", "Wing", "Fin", "Seed", "Stun arrow", "Freeze",
				"Speed star", "Smash", "Venom spit", "Recovery",
				"Hard guard", "Fire Bless", "Sand wave", "Gloria",
				"Storm", "Heal voice", "Curse Fire", "Bash", "Kiss",
				"Dark mist", "Foil", "Francesca", "Front Leg",
				"Front Tooth", "Treasure", "Heal wind", "Evil whip",
				"Bind", "Human song", "Majestic", "Heat axe",
				"Dark Blaze", "Hurricane", "Magic song", "Ghost song",
				"High Bind", "Claymore", "High Spear", "Rush",
				"Super Heal", "Jack", "Burn", "Super Slash",
				"Holy Spear", "Triple", "Speed", "Hell Charm",
				"High Cleave", "Chaos wind", "Fire heal",
				"Ramble feather", "Crack", "Super water", "Volcano",
				"Fairy light", "Super leaf", "Super guard", "Prism",
				"Abyss", "Terror whip", "Phycho blast", "Super bash",
				"Super dark", "Enhancement", "Super drain", "Super fire",
				"Hell fire", "Necromance", "Holy", "Dragon spear",
				"Influence", "Maelstrom", "Hell", "Sword dance",
				"Deep green", "Inferno", "God bless", "Death",
				"Hell rush", "No life", "Snipe", "Bomb", "Flametongue",
				"White rush", "Super cure", "Aqua bless", "Shake",
				"Heal song", "Super light", "Dark venom", "Dark slash",
				"Dark seed", "Entice", "Gunpowder", "Nature Sword",
				"Beast song", "Poison spore", "Splash", "Clear",
				"Axel", "Flail", "Nightmare", "Spirit song",
				"Loud voice", "Light sword", "Bio", "Snow magic",
				"Iron blow", "Block", "Death fork", "Tempest",
				"Gaze", "Blessing", "Black spear", "Black mist",
				"Twin attack", "Fumble", "Divine sword", "O'clock",
				"Heat shock", "Deep blue", "Chaos field", "Chain saw",
				"Super Bind", "Supersonic", "Twin bless", "Sling",
				"Death gaze", "Death mist", "Dirty wave", "Night fire",
				"Million fly", "Anchor", "Fang", "Shout", "Sexy",
				"Lovely dance", "Bloody Sword", "Magma Breath",
				"Kamikaze", "Tide", "Heat Wind", "Scream",
				"Curse Breath", "Absolute zero", "Perfect form",
				"Teragado", "High speed", "Lightning", "Fairy Breath",
				"Black flare", "Ceremony", "Wild Power", "Deadly fist",
				"Vaccine", "Ice Punch", "Power Crash", "Heat ball",
				"Leaf bind", "Gold Mine", "Lucky song", "Lovely Kiss",
				"Psycho Storm", "Thunderstorm", "Stardust", "Train",
				"Death Cut", "Earth Quake", "Sonic Spear", "Sanctuary",
				"Venom Wave", "Armageddon", "Deadly March", "Punishment",
				"The end", "Mad Press", "Death Attack", "Judge",
				"God Wind", "Flood mist", "Anti-heal", "Divine Light",
				"Soul Eat", "Evil Breath", "Brave Song", "Mountain",
				"Tornado", "Carse", "Anti-health", "Death bytes", "Energy",
				"Jammer"
		};

		// The dungeon lines follow STAGE_NAMES order: "Wizard cave" (index 12) through "King of
		// Flies" (29), then "Hyper Golden room" (34) through "Final zone" (41). The twelve stages
		// before index 12 and the four Secret stages at 30–33 have no unlock line.
		HELP_PRESTAGE_ITEMS = new String[]
		{
				"Can rebirth Rank4 Units.",
				"Trainable character +1",
				"Scout stock +1",
				"Get special unit!",
				"Human Levelup param up!",
				"Beast Levelup param up!",
				"Spirit Levelup param up!",
				"Ghost Levelup param up!",
				"unlock [Wizard cave] dungeon.",
				"unlock [Holy forest] dungeon.",
				"unlock [Hydra's home] dungeon.",
				"unlock [Knight's guild] dungeon.",
				"unlock [Heaven's gate] dungeon.",
				"unlock [Stone lord] dungeon.",
				"unlock [Joker's house] dungeon",
				"unlock [Time mountain] dungeon",
				"unlock [Deep sea] dungeon",
				"unlock [Marder's Yard] dungeon",
				"unlock [Holy hill] dungeon",
				"unlock [Greed devil] dungeon",
				"unlock [Chaos cave] dungeon",
				"unlock [King's grave] dungeon",
				"unlock [Dragon Duke] dungeon",
				"unlock [Evil Bird] dungeon",
				"unlock [Dirty cave] dungeon",
				"unlock [King of Flies] dungeon",
				"unlock [Hyper Golden room] dungeon",
				"unlock [Hyper Star room] dungeon",
				"unlock [Hyper Grow room] dungeon",
				"unlock [Max Grow room] dungeon",
				"unlock [Tamer's forest] dungeon",
				"unlock [Centaur's plane] dungeon",
				"unlock [Lucifer's catsle] dungeon",
				"unlock [Final zone] dungeon",
				"Reduce grand cooldown.",
				"Call [Terrible] in Grand.",
				"Call [Ori-Hime] in Grand.",
				"Call [Baphomet] in Grand.",
				"Call [Behemoth] in Grand.",
				"Call [The core] in Grand.",
				"Call [Scylla] in Grand.",
				"Call [Pumpkin king] in Grand.",
				"Call [Dullahan] in Grand.",
				"Reduce arena cooldown.",
				"Increase bonus chest",
				"Add Lv+1000 button",
				"Unlock Grow to Star Exchange"
		};

		// Seven lines. The sixth, "RemoveAd + Dropx2 + Growx2", names the effects of the first
		// three lines together, and the seventh covers all of them.
		HELP_PREMIUM = new String[]
		{
				"Remove all ads.",
				"Double gold and star in dungeon."	,
				"Double growpoint recover speed.",
				"Trainable character +2",
				"Triable daily dungeon every day.",
				"RemoveAd + Dropx2 + Growx2",
				"All premium options."
		};

		// Several options come in pairs that differ only in strength or duration, e.g. "Poison
		// Attack(time 100)" followed by "Poison Attack(time50)", or "Skill gauge +20" then "+50".
		// Swapping neighbours would make a label name the other strength.
		SKILL_OPTION_NAME = new String[]
		{
				"Add Attack Fire 5%",
				"Add Attack Ice 5%",
				"Add Attack Tree 5%",
				"Add Attack Stone 5%",
				"Add Attack Iron 5%",
				"Add Attack Holy 5%",
				"Add Attack Dark 5%",
				"Skill Speed Reduce 5%",
				"Add Attack Human 10%",
				"Add Attack Beast 10%",
				"Add Attack Spirit 10%",
				"Add Attack Ghost 10%",
				"Reduce Fire damage 10%",
				"Reduce Water damage 10%",
				"Reduce Tree damage 10%",
				"Reduce Stone damage 10%",
				"Reduce Iron damage 10%",
				"Reduce Light damage 10%",
				"Reduce Dark damage 10%",
				"Reduce ALL damage 1%",
				"Poison Attack(time 100)",
				"Poison Attack(time50)",
				"Stun Attack(+3time)",
				"Stun Attack(+6time)",
				"Absorb Attack(5%)",
				"Absorb Attack(10%)",
				"Regeneration(time100)",
				"Regeneration(time50)",
				"Add Gold +5%",
				"Add Gold +10%",
				"Reduce human damage 5%",
				"Reduce beast damage 5%",
				"Reduce spirit damage 5%",
				"Reduce ghost damage 5%",
				"Piercing Attack.",
				"Charm(time10)",
				"Charm(time30)",
				"Reduce phycial attack2%",
				"Reduce magic attack2%",
				"Heal attack",
				"Phycial damage to half(time100)",
				"Phycial damage to half(time50)",
				"Absorb attack(once)",
				"Block attack(once)",
				"Magic damage to half(time100)",
				"Magic damage to half(time50)",
				"Skill gauge +20",
				"Skill gauge +50",
				"Phycial damage x2(once)",
				"Magic damage x2(once)",
				"Attack ALL",
				"Human attack x1.5(time100)",
				"Beast attack x1.5(time100)",
				"Spirit attack x1.5(time100)",
				"Ghost attack x1.5(time100)",
				"Phycical attack x1.5(time75)",
				"Magic attack x1.5(time75)",
				"Undead(time30)",
				"Kill(1%)",
				"Clear special effect.",
				"Skill gauge -20",
				"Skill gauge -50",
				"Skill gauge +10(Start Battle)",
				"Skill gauge +30(Start Battle)",
				"Block [Charm]",
				"Block [Poison]",
				"Block [Stun]",
				"Block [Kill]",
				"Heal jammer attack",
				"Block [Heal jammer]",
				"Block [Spd control]"

		};

		// Twelve labels, each repeated five times, for 60 entries. Dividing an index by 5 gives
		// the matching NATURE_SUMMARY row, e.g. index 7 is "[Low life aim]" and 7 / 5 = 1 is
		// "Targets lowest life character." Adding a label means adding all five copies to keep
		// that alignment.
		NATURE_NAMES = new String[]
		{
			"[Random]",		"[Random]",		"[Random]",		"[Random]",		"[Random]",
			"[Low life aim]",		"[Low life aim]",		"[Low life aim]",		"[Low life aim]",		"[Low life aim]",
			"[High life aim]",		"[High life aim]",		"[High life aim]",		"[High life aim]",		"[High life aim]",
			"[Weak killer]",		"[Weak killer]",		"[Weak killer]",		"[Weak killer]",		"[Weak killer]",
			"[Strong killer]",		"[Strong killer]",		"[Strong killer]",		"[Strong killer]",		"[Strong killer]",
			"[Human killer]",		"[Human killer]",		"[Human killer]",		"[Human killer]",		"[Human killer]",
			"[Beast killer]",		"[Beast killer]",		"[Beast killer]",		"[Beast killer]",		"[Beast killer]",
			"[Spirit killer]",		"[Spirit killer]",		"[Spirit killer]",		"[Spirit killer]",		"[Spirit killer]",
			"[Ghost killer]",		"[Ghost killer]",		"[Ghost killer]",		"[Ghost killer]",		"[Ghost killer]",
			"[Self-centered]",		"[Self-centered]",		"[Self-centered]",		"[Self-centered]",		"[Self-centered]",
			"[Support Killer]",		"[Support Killer]",		"[Support Killer]",		"[Support Killer]",		"[Support Killer]",
			"[All killer]",		"[All killer]",		"[All killer]",		"[All killer]",		"[All killer]"
		};

		// 43 entries. The seven-element order Fire, Water, Tree, Stone, Iron, Light, Dark repeats
		// for attack bonus (0–6), damage reduction (7–13), growth (19–25) and rebirth bonus
		// (29–35). Some strings end with a space, so exact text comparisons against them would
		// need that space.
		EXTRASKILL_SUMMARY = new String[]
		{
			"Add Attack Fire 15%",
			"Add Attack Water 15%",
			"Add Attack Tree 15%",
			"Add Attack Stone 15%",
			"Add Attack Iron 15%",
			"Add Attack Light 15%",
			"Add Attack Dark 15%",
			"Reduce Fire damage 50%",
			"Reduce Water damage 50% ",
			"Reduce Tree damage 50% ",
			"Reduce Stone damage 50% ",
			"Reduce Iron damage 50% ",
			"Reduce Light damage 50% ",
			"Reduce Dark damage 50% ",
			"Reduce Growpoint -1",
			"Add gold +50%",
			"Reduce Magic damage 20% ",
			"Reduce Phycial damage 20% ",
			"Add Star+15%",
			"Growth Fire +5",
			"Growth Water +5",
			"Growth Tree +5",
			"Growth Stone +5",
			"Growth Iron +5",
			"Growth Light +5",
			"Growth Dark +5",
			"Growth All +1",
			"Skill gauge +10(Start Battle)",
			"Rebirth Bonus All x2",
			"Rebirth Bonus Fire x2",
			"Rebirth Bonus Water x2",
			"Rebirth Bonus Tree x2",
			"Rebirth Bonus Stone x2",
			"Rebirth Bonus Iron x2",
			"Rebirth Bonus Light x2",
			"Rebirth Bonus Dark x2",
			"Add Special effect time+20%",
			"Block [Poison]",
			"Block [Stun]",
			"Block [Charm]",
			"Block [Kill]",
			"Block [Heal jammer]",
			"Block [Spd control]"
		};

		// Twelve summaries, one per five-entry group in NATURE_NAMES. "[Self-centered]" pairs with
		// index 9, which targets a random enemy but supports only itself.
		NATURE_SUMMARY = new String[]
		{
			"Targets randomly.",
			"Targets lowest life character.",
			"Targets highest life character.",
			"Targets lowest power character.",
			"Targets highest power character.",
			"Targets humans.",
			"Targets beasts.",
			"Targets spirits.",
			"Targets ghosts.",
			"Targets random enemy/Supports only self",
			"Targets those having support skills.",	
			"Targets those that can attack all."

		};

		// 42 entries laid out three per row, so an index is row times 3 plus column, e.g. "Wizard
		// cave" in row 4, column 0 is 4 × 3 + 0 = 12. The trailing comma is legal Java and adds no
		// empty element.
		STAGE_NAMES = new String[] {
			"Main quest",			"Moon tower",			"Volcano",
			"Waterlord",			"Green forest",			"Gold plane",
			"Mole cave",			"Sun palace",			"Golden room",
			"Star room",			"Grow room",			"For beginner's",
			"Wizard cave",			"Holy forest",			"hydra's home",
			"Knight's guild",			"Heaven's gate",			"Stone lord",
			"Joker's house",			"Time mountain",			"Deep sea",
			"Marder's Yard",			"Holy hill",			"Greed devil",
			"Chaos cave",			"King's grave",			"Dragon Duke",
			"Evil Bird",			"Dirty cave",			"King of Flies",
			"Secret plane",			"Secret mountain",			"Secret cave",
			"Secret forest",			"Hyper Golden room",			"Hyper Star room",
			"Hyper Grow room",			"Max Grow room",			"Tamer's forest",
			"Centaur's plane",			"Lucifer's catsle",			"Final zone",
		};


		// Sixteen lines. Indexes 1–7 repeat the element order Fire, Water, Tree, Stone, Iron,
		// Light, Dark, and indexes 8–15 quote the rank-4 names at positions 11 and 12 of each race
		// table.
		HELP_TROPHYSHOP = new String[]
		{
			"Exchange 10 keys",
			"Fire+1 per levelup",
			"Water+1 per levelup",
			"Tree+1 per levelup",
			"Stone+1 per levelup",
			"Iron+1 per levelup",
			"Light+1 per levelup",
			"Dark+1 per levelup",
			"Call [Oni-Mage] in Grand.",
			"Call [Judgement] in Grand.",
			"Call [Garuda] in Grand.",
			"Call [Cthulhu] in Grand.",
			"Call [Aruseido] in Grand.",
			"Call [Michael] in Grand.",
			"Call [Hecate] in Grand.",
			"Call [Bone Hydra] in Grand."
		};

		// Fifteen tips; as in STAGE_NAMES, the comma after the last string adds no element.
		_tipsText = new String[]
		{
		    "Level up cost is equal to the rank no.",
			"High rank characters have more life.",
			"Prestige makes a character stronger when leveled up.",
			"Strong elements give more life.",
			"Damage X+5% adds damage to all skills.",
			"Damage X+10% adds damage to all skills.",
			"Prestige dungeons need a key to enter.",
			"Spend key stage apper Rare character.",
			"Rare characters can appear on secret dungeons.",
			"Have you reach over 100 max grow points? ;-)",
			"You can find this on dungeons after clearing the stage.",
			"Buy a character in the shop to increase its grade.",
			"Choose a skill you want and rebirth to that character.",
			"Entry your characters to earn Arena Points after 3 hrs",
			"Download Sample Studio and unlock more chest bonus. :-) ",
		};


	}


	/**
	 * Builds the share text by fetching the character's full name from its ID and nature, then
	 * concatenating a fixed prefix, that name, the power in parentheses and a store link. For a
	 * name "Knight" and power 1200 the text contains "Training Knight now!(Power：1200)" with the
	 * link directly after the closing parenthesis.
	 */
	@Override
	public String GetTweetText(SingleCharctorData data)
	{
		String fullName = GetFullName(data._charctorID, data._nature);
		// The separators after the prefix and before the power are full-width colons (：), not
		// ASCII ones. String.valueOf turns the power into text, and no space is inserted between
		// the closing parenthesis and the link.
		return "XCreature：Training " + fullName + " now!(Power：" + String.valueOf(data.GetPower()) + ")"
				+ "https://play.google.com/store/apps/details?id=YOUR_APP_ID";
	}


}
