/*
 * Classifies an int skillID through two independent static switch lookups, each returning a small
 * integer code and sharing no state with each other or with SkillSpdFactory. GetSkillType returns
 * 1 for a listed set of IDs and 0 for all others. GetSkillPos returns a code from 1 to 4 for
 * listed IDs and 0 for IDs with no case. Neither method needs an instance or a particular call
 * order, and the same ID always gives the same result.
 */
package Factory;

public class SkillTypeFactory
{

    /**
     * The constructor sets no state and neither method reads an instance, so an object is never
     * needed to call either lookup.
     */
    public SkillTypeFactory()
    {
    }

    /**
     * Returns only 0 or 1. Every ID that yields 1 falls through to the single assignment at the
     * end of the case list, so the result depends only on whether the ID appears in that list. For
     * example, GetSkillType(1) returns 1, while GetSkillType(4) and GetSkillType(0) return 0.
     */
    public static int GetSkillType(int skillID)
    {
        int type = 0;
        switch(skillID)
        {
        // To add an ID to the type-1 set, add its label to this block; Java rejects a label
        // repeated in the same switch. An ID removed from this block falls to the default.
        case 1:
        case 2:
        case 3:
        case 6:
        case 7:
        case 8:
        case 10:
        case 13:
        case 14:
        case 18:
        case 20:
        case 21:
        case 22:
        case 25:
        case 27:
        case 31:
        case 33:
        case 37:
        case 39:
        case 40:
        case 41:
        case 42:
        case 43:
        case 44:
        case 45:
        case 46:
        case 48:
        case 50:
        case 51:
        case 55:
        case 57:
        case 60:
        case 61:
        case 62:
        case 63:
        case 64:
        case 65:
        case 66:
        case 67:
        case 68:
        case 71:
        case 76:
        case 77:
        case 78:
        case 80:
        case 81:
        case 83:
        case 84:
        case 85:
        case 86:
        case 87:
        case 91:
        case 93:
        case 96:
        case 97:
        case 98:
        case 100:
        case 101:
        case 102:
        case 104:
        case 105:
        case 106:
        case 107:
        case 109:
        case 110:
        case 112:
        case 114:
        case 115:
        case 116:
        case 117:
        case 118:
        case 119:
        case 120:
        case 122:
        case 123:
        case 124:
        case 126:
        case 127:
        case 128:
        case 131:
        case 136:
        case 137:
        case 139:
        case 140:
        case 141:
        case 143:
        case 144:
        case 145:
        case 147:
        case 148:
        case 149:
        case 150:
        case 153:
        case 154:
        case 155:
        case 157:
        case 158:
        case 162:
        case 163:
        case 164:
        case 166:
        case 168:
        case 170:
        case 171:
        case 172:
        case 173:
        case 177:
        case 179:
        case 180:
        case 181:
        case 182:
        case 183:
        case 186:
        case 187:
        case 188:
        case 190:
        case 191:
        case 192:
        case 193:
        case 194:
        case 195:
        case 196:
        case 199:
        case 201:
        case 202:
        case 203:
        case 206:
        case 209:
        case 211:
        case 212:
        case 213:
        case 214:
        case 215:
        case 216:
        case 221:
        case 222:
        case 223:
        case 224:
        case 226:
        case 229:
        case 230:
        case 231:
        case 232:
        case 233:
        case 234:
        case 235:
        case 236:
        case 238:
        case 239:
        case 240:
        case 242:
        case 243:
            type = 1;
            break;

        // Sets the same 0 as the initial value, so negative IDs, IDs above 243 and any IDs missing
        // from the list above, such as 4, 5, 9 or 11, all return 0.
        default:
            type = 0;
            break;
        }
        return type;
    }

    /**
     * Returns a code from 0 to 4. Unlike GetSkillType, several ranges here have no case and keep
     * 0: ID 0, IDs 9 through 27, 72 through 79, 152 and 153, and 184 through 187, plus any
     * negative ID or ID above 243. For example, GetSkillPos(5) returns 1, GetSkillPos(30) returns
     * 2, GetSkillPos(90) returns 3, GetSkillPos(125) returns 4 and GetSkillPos(15) returns 0.
     */
    public static int GetSkillPos(int skillID)
    {
        // pos stays 0 only when no case matches, since every listed case assigns a value from 1 to
        // 4 before breaking.
        int pos = 0;
        switch(skillID)
        {
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
            pos = 1;
            break;

        case 28:
        case 29:
        case 30:
        case 31:
        case 32:
        case 33:
        case 34:
        case 35:
        case 36:
            pos = 2;
            break;

        // IDs 37 through 43 alternate one ID at a time, with odd IDs getting 1 and even IDs
        // getting 2. That is why each has its own case instead of joining a neighbouring range.
        case 37:
            pos = 1;
            break;

        case 38:
            pos = 2;
            break;

        case 39:
            pos = 1;
            break;

        case 40:
            pos = 2;
            break;

        case 41:
            pos = 1;
            break;

        case 42:
            pos = 2;
            break;

        case 43:
            pos = 1;
            break;

        case 44:
        case 45:
        case 46:
        case 47:
        case 48:
            pos = 2;
            break;

        case 49:
        case 50:
        case 51:
        case 52:
        case 53:
        case 54:
        case 55:
            pos = 1;
            break;

        case 56:
        case 57:
        case 58:
        case 59:
        case 60:
            pos = 2;
            break;

        case 61:
            pos = 1;
            break;

        case 62:
        case 63:
        case 64:
        case 65:
        case 66:
        case 67:
        case 68:
        case 69:
        case 70:
        case 71:
            pos = 2;
            break;

        case 80:
            pos = 1;
            break;

        case 81:
        case 82:
        case 83:
        case 84:
            pos = 2;
            break;

        case 85:
        case 86:
            pos = 1;
            break;

        case 87:
            pos = 2;
            break;

        case 88:
        case 89:
        case 90:
        case 91:
        case 92:
        case 93:
        case 94:
        case 95:
        case 96:
            pos = 3;
            break;

        case 97:
            pos = 2;
            break;

        case 98:
        case 99:
        case 100:
        case 101:
        case 102:
        case 103:
        case 104:
        case 105:
            pos = 3;
            break;

        case 106:
            pos = 2;
            break;

        case 107:
            pos = 3;
            break;

        case 108:
            pos = 2;
            break;

        case 109:
        case 110:
        case 111:
        case 112:
        case 113:
        case 114:
        case 115:
        case 116:
        case 117:
        case 118:
        case 119:
            pos = 3;
            break;

        // IDs 120 through 131 form the first block with code 4, and no ID below 120 gets 4. From
        // 176 to 183 the codes 3 and 4 alternate one ID at a time.
        case 120:
        case 121:
        case 122:
        case 123:
        case 124:
        case 125:
        case 126:
        case 127:
        case 128:
        case 129:
        case 130:
        case 131:
            pos = 4;
            break;

        case 132:
        case 133:
        case 134:
        case 135:
            pos = 3;
            break;

        case 136:
            pos = 2;
            break;

        case 137:
        case 138:
        case 139:
        case 140:
        case 141:
        case 142:
        case 143:
            pos = 3;
            break;

        case 144:
            pos = 2;
            break;

        case 145:
        case 146:
        case 147:
            pos = 1;
            break;

        case 148:
            pos = 2;
            break;

        case 149:
            pos = 1;
            break;

        case 150:
            pos = 2;
            break;

        // This group skips 152 and 153, which have no case and return 0, so it is not a contiguous
        // range.
        case 151:
        case 154:
        case 155:
            pos = 1;
            break;

        case 156:
            pos = 3;
            break;

        case 157:
            pos = 2;
            break;

        case 158:
        case 159:
            pos = 3;
            break;

        case 160:
            pos = 2;
            break;

        case 161:
        case 162:
            pos = 3;
            break;

        case 163:
            pos = 2;
            break;

        case 164:
            pos = 1;
            break;

        case 165:
        case 166:
        case 167:
            pos = 3;
            break;

        case 168:
        case 169:
        case 170:
        case 171:
        case 172:
        case 173:
        case 174:
        case 175:
            pos = 4;
            break;

        case 176:
            pos = 3;
            break;

        case 177:
            pos = 4;
            break;

        case 178:
            pos = 3;
            break;

        case 179:
            pos = 4;
            break;

        case 180:
            pos = 3;
            break;

        case 181:
            pos = 4;
            break;

        case 182:
            pos = 3;
            break;

        case 183:
            pos = 4;
            break;

        case 188:
            pos = 3;
            break;

        case 189:
            pos = 2;
            break;

        case 190:
        case 191:
        case 192:
        case 193:
        case 194:
            pos = 3;
            break;

        case 195:
            pos = 2;
            break;

        case 196:
        case 197:
        case 198:
        case 199:
        case 200:
        case 201:
        case 202:
        case 203:
            pos = 4;
            break;

        case 204:
        case 205:
            pos = 3;
            break;

        case 206:
            pos = 1;
            break;

        case 207:
        case 208:
            pos = 3;
            break;

        case 209:
            pos = 1;
            break;

        case 210:
            pos = 3;
            break;

        case 211:
        case 212:
            pos = 2;
            break;

        case 213:
        case 214:
            pos = 3;
            break;

        case 215:
        case 216:
        case 217:
        case 218:
        case 219:
        case 220:
        case 221:
        case 222:
        case 223:
        case 224:
        case 225:
        case 226:
            pos = 4;
            break;

        case 227:
            pos = 3;
            break;

        case 228:
        case 229:
            pos = 1;
            break;

        case 230:
        case 231:
        case 232:
            pos = 2;
            break;

        case 233:
        case 234:
        case 235:
        case 236:
            pos = 1;
            break;

        case 237:
        case 238:
        case 239:
        case 240:
            pos = 2;
            break;

        case 241:
        case 242:
            pos = 1;
            break;

        case 243:
            pos = 3;
            break;

        // The default assigns nothing, so pos keeps its initial 0. An assignment added here would
        // change every ID without a case at once, including the gaps inside 0 to 243.
        default:
            break;
        }
        // A code from one method says nothing about the other. For example, ID 9 returns 0 from
        // both methods, but ID 4 returns 0 from GetSkillType and 1 from GetSkillPos.
        return pos;
    }
}
