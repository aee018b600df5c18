/*
 * Maps an int skillID to a fixed spd value using a single static switch, with no fields, no state
 * and no dependence on call order, so every call gives the same result. Every ID from 0 through
 * 243 has its own case label, either alone or in a fall-through group that shares one value, and
 * each case only assigns spd before breaking. IDs outside that range, including negatives, reach
 * the default branch instead.
 */
package Factory;

public class SkillSpdFactory
{

    /**
     * Static lookup, so callers pass the ID directly and need no instance. The result is always
     * one of the constants in the switch, ranging from 10 (ID 206) up to 456 (ID 223), so it is
     * never zero or negative. For example, GetSkillSpd(8) returns 35, GetSkillSpd(2) returns 45
     * and GetSkillSpd(244) returns 20.
     */
    public static int GetSkillSpd(int skillID)
    {
        // The starting value 45 reaches the return only for the fifteen IDs in the empty
        // fall-through group below, since every other case and the default overwrite it; changing
        // it here changes exactly those fifteen IDs and no others.
        int spd = 45;
        // Java rejects a switch with two equal case labels at compile time, so each ID can appear
        // only once. To give one member of a shared group its own value, remove it from the group
        // and add a separate case for it.
        switch(skillID)
        {
        case 0:
            spd = 22;
            break;

        // these skills keep the base speed of 45
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 13:
        case 30:
        case 63:
        case 64:
        case 71:
        case 73:
        case 145:
        case 151:
            break;

        case 8:
            spd = 35;
            break;

        case 9:
            spd = 30;
            break;

        case 10:
            spd = 49;
            break;

        case 11:
            spd = 30;
            break;

        case 12:
            spd = 26;
            break;

        case 14:
            spd = 35;
            break;

        case 15:
            spd = 39;
            break;

        case 16:
            spd = 20;
            break;

        case 17:
            spd = 11;
            break;

        case 18:
            spd = 25;
            break;

        // IDs 19 and 20 fall through to one assignment, so both return 39; ID 15 also returns 39
        // from its own case, so equal results do not imply a shared label.
        case 19:
        case 20:
            spd = 39;
            break;

        case 21:
            spd = 33;
            break;

        case 22:
            spd = 30;
            break;

        case 23:
            spd = 26;
            break;

        // Four consecutive IDs share this assignment, so GetSkillSpd(24) and GetSkillSpd(27) both
        // return 30. Each break matters: without it control would run into the next case and
        // overwrite spd, so ID 27 would return 67 from case 28.
        case 24:
        case 25:
        case 26:
        case 27:
            spd = 30;
            break;

        case 28:
            spd = 67;
            break;

        case 29:
            spd = 60;
            break;

        case 31:
            spd = 62;
            break;

        case 32:
            spd = 55;
            break;

        case 33:
            spd = 60;
            break;

        case 34:
        case 35:
            spd = 61;
            break;

        case 36:
            spd = 60;
            break;

        case 37:
            spd = 50;
            break;

        case 38:
            spd = 67;
            break;

        case 39:
            spd = 50;
            break;

        case 40:
            spd = 67;
            break;

        case 41:
            spd = 50;
            break;

        case 42:
            spd = 67;
            break;

        // ID 43 is the first ID whose value exceeds 100, while its neighbours 42 and 44 return 67.
        // Values are not ordered by ID, so no range of IDs can be assumed to return similar
        // numbers.
        case 43:
            spd = 123;
            break;

        case 44:
        case 45:
            spd = 67;
            break;

        case 46:
            spd = 46;
            break;

        case 47:
            spd = 53;
            break;

        case 48:
            spd = 67;
            break;

        case 49:
            spd = 20;
            break;

        case 50:
            spd = 36;
            break;

        case 51:
            spd = 20;
            break;

        case 52:
        case 53:
        case 54:
            spd = 37;
            break;

        case 55:
            spd = 47;
            break;

        case 56:
            spd = 53;
            break;

        case 57:
            spd = 60;
            break;

        case 58:
            spd = 30;
            break;

        case 59:
            spd = 53;
            break;

        case 60:
            spd = 132;
            break;

        case 61:
            spd = 68;
            break;

        case 62:
            spd = 100;
            break;

        // IDs 62 and 65 both get 100 but need separate cases, because 63 and 64 between them
        // belong to the group that keeps 45.
        case 65:
            spd = 100;
            break;

        case 66:
            spd = 68;
            break;

        case 67:
            spd = 44;
            break;

        case 68:
            spd = 52;
            break;

        case 69:
            spd = 68;
            break;

        case 70:
            spd = 36;
            break;

        case 72:
            spd = 30;
            break;

        case 74:
        case 75:
            spd = 32;
            break;

        case 76:
            spd = 24;
            break;

        case 77:
            spd = 32;
            break;

        case 78:
            spd = 39;
            break;

        case 79:
            spd = 27;
            break;

        case 80:
            spd = 120;
            break;

        case 81:
        case 82:
            spd = 67;
            break;

        case 83:
            spd = 60;
            break;

        case 84:
            spd = 63;
            break;

        case 85:
            spd = 100;
            break;

        case 86:
            spd = 120;
            break;

        case 87:
            spd = 51;
            break;

        case 88:
            spd = 84;
            break;

        case 89:
            spd = 82;
            break;

        case 90:
            spd = 78;
            break;

        case 91:
            spd = 85;
            break;

        case 92:
            spd = 81;
            break;

        case 93:
            spd = 77;
            break;

        case 94:
            spd = 108;
            break;

        case 95:
            spd = 82;
            break;

        case 96:
            spd = 97;
            break;

        case 97:
            spd = 60;
            break;

        case 98:
            spd = 88;
            break;

        case 99:
            spd = 93;
            break;

        case 100:
            spd = 78;
            break;

        case 101:
            spd = 65;
            break;

        case 102:
            spd = 68;
            break;

        case 103:
        case 104:
            spd = 108;
            break;

        case 105:
            spd = 91;
            break;

        case 106:
            spd = 60;
            break;

        case 107:
            spd = 108;
            break;

        case 108:
            spd = 60;
            break;

        case 109:
            spd = 70;
            break;

        case 110:
            spd = 82;
            break;

        case 111:
            spd = 84;
            break;

        case 112:
            spd = 70;
            break;

        case 113:
            spd = 85;
            break;

        case 114:
            spd = 108;
            break;

        case 115:
            spd = 100;
            break;

        case 116:
            spd = 78;
            break;

        case 117:
            spd = 108;
            break;

        case 118:
            spd = 77;
            break;

        case 119:
            spd = 50;
            break;

        case 120:
            spd = 180;
            break;

        case 121:
            spd = 136;
            break;

        case 122:
            spd = 160;
            break;

        case 123:
            spd = 166;
            break;

        // IDs 124 to 127 share 180 with ID 120, but 121, 122 and 123 between them have their own
        // values (136, 160, 166), so the five IDs cannot form one contiguous group.
        case 124:
        case 125:
        case 126:
        case 127:
            spd = 180;
            break;

        case 128:
            spd = 190;
            break;

        case 129:
            spd = 40;
            break;

        case 130:
            spd = 115;
            break;

        case 131:
            spd = 60;
            break;

        case 132:
            spd = 93;
            break;

        case 133:
            spd = 70;
            break;

        case 134:
        case 135:
            spd = 68;
            break;

        case 136:
            spd = 57;
            break;

        case 137:
            spd = 71;
            break;

        case 138:
            spd = 80;
            break;

        case 139:
            spd = 112;
            break;

        case 140:
            spd = 108;
            break;

        case 141:
            spd = 150;
            break;

        case 142:
            spd = 82;
            break;

        case 143:
            spd = 78;
            break;

        case 144:
            spd = 44;
            break;

        case 146:
            spd = 52;
            break;

        case 147:
            spd = 120;
            break;

        case 148:
            spd = 141;
            break;

        case 149:
            spd = 29;
            break;

        case 150:
            spd = 19;
            break;

        case 152:
            spd = 27;
            break;

        case 153:
            spd = 28;
            break;

        case 154:
            spd = 120;
            break;

        case 155:
            spd = 52;
            break;

        case 156:
            spd = 83;
            break;

        case 157:
            spd = 84;
            break;

        case 158:
            spd = 79;
            break;

        case 159:
            spd = 71;
            break;

        case 160:
            spd = 30;
            break;

        case 161:
            spd = 27;
            break;

        case 162:
            spd = 105;
            break;

        case 163:
            spd = 75;
            break;

        case 164:
            spd = 73;
            break;

        case 165:
            spd = 80;
            break;

        case 166:
            spd = 62;
            break;

        case 167:
            spd = 78;
            break;

        case 168:
            spd = 102;
            break;

        case 169:
            spd = 180;
            break;

        case 170:
            spd = 120;
            break;

        case 171:
            spd = 152;
            break;

        case 172:
            spd = 180;
            break;

        case 173:
            spd = 30;
            break;

        case 174:
            spd = 180;
            break;

        case 175:
            spd = 74;
            break;

        case 176:
            spd = 20;
            break;

        case 177:
            spd = 113;
            break;

        case 178:
            spd = 57;
            break;

        case 179:
            spd = 106;
            break;

        case 180:
            spd = 142;
            break;

        case 181:
            spd = 160;
            break;

        case 182:
            spd = 50;
            break;

        case 183:
            spd = 190;
            break;

        case 184:
            spd = 30;
            break;

        // IDs 185 and 186 share 13, one of the smallest values in the table; only ID 17 (11) and
        // ID 206 (10) return less.
        case 185:
        case 186:
            spd = 13;
            break;

        case 187:
            spd = 44;
            break;

        case 188:
            spd = 65;
            break;

        case 189:
            spd = 51;
            break;

        case 190:
            spd = 67;
            break;

        case 191:
            spd = 82;
            break;

        case 192:
            spd = 67;
            break;

        case 193:
            spd = 60;
            break;

        case 194:
            spd = 111;
            break;

        case 195:
            spd = 41;
            break;

        case 196:
            spd = 163;
            break;

        case 197:
            spd = 99;
            break;

        case 198:
            spd = 110;
            break;

        case 199:
            spd = 84;
            break;

        case 200:
            spd = 165;
            break;

        case 201:
            spd = 101;
            break;

        case 202:
            spd = 160;
            break;

        case 203:
            spd = 119;
            break;

        case 204:
            spd = 34;
            break;

        case 205:
            spd = 31;
            break;

        // 10 is the smallest value the method can return. No case and not the default yields
        // anything lower, so every result is positive.
        case 206:
            spd = 10;
            break;

        case 207:
        case 208:
            spd = 53;
            break;

        case 209:
            spd = 34;
            break;

        case 210:
            spd = 40;
            break;

        case 211:
            spd = 47;
            break;

        case 212:
            spd = 60;
            break;

        case 213:
            spd = 92;
            break;

        case 214:
            spd = 65;
            break;

        case 215:
            spd = 62;
            break;

        case 216:
            spd = 65;
            break;

        case 217:
            spd = 86;
            break;

        case 218:
            spd = 33;
            break;

        // ID 219 returns 385, second only to ID 223. Both are more than twice 190, the largest
        // value among the IDs below 219.
        case 219:
            spd = 385;
            break;

        case 220:
            spd = 35;
            break;

        case 221:
            spd = 53;
            break;

        case 222:
            spd = 162;
            break;

        // 456 is the largest result for any ID. It and several other entries exceed the 127
        // maximum of a Java byte, so a caller must hold the result in at least a short.
        case 223:
            spd = 456;
            break;

        case 224:
            spd = 150;
            break;

        case 225:
            spd = 65;
            break;

        case 226:
            spd = 86;
            break;

        case 227:
            spd = 53;
            break;

        case 228:
        case 229:
            spd = 32;
            break;

        case 230:
            spd = 53;
            break;

        case 231:
            spd = 51;
            break;

        case 232:
            spd = 65;
            break;

        case 233:
            spd = 35;
            break;

        case 234:
            spd = 37;
            break;

        case 235:
            spd = 161;
            break;

        case 236:
            spd = 30;
            break;

        case 237:
            spd = 39;
            break;

        case 238:
            spd = 41;
            break;

        case 239:
            spd = 50;
            break;

        case 240:
            spd = 31;
            break;

        case 241:
            spd = 18;
            break;

        case 242:
            spd = 30;
            break;

        case 243:
            spd = 26;
            break;

        // The default is 20, not the 45 set above. Any ID below 0 or above 243, such as -1 or 244,
        // returns 20 here, while the listed group keeps 45. A new ID added without its own case
        // therefore gets 20.
        default:
            spd = 20;
            break;
        }
        // At most one assignment runs before this return, and none for the shared group, so the
        // result depends only on skillID.
        return spd;
    }
}
