/*
 * Builds enemy character data for a tiered stage scheme from fixed stat and skill tables, scaling
 * every stat by a ratio taken from level and section. GetNormalStage splits one packed number into
 * level, stage and section, then sends index 0 of a boss slot to CreateStage_Boss and everything
 * else to one of three normal tables that each pick an enemy at random. GetLevelUpratio is the
 * only scaling rule, and all of these methods use it. A second path handles a rare character:
 * GetRareChar builds it, and RareCharlist is the list that IsFullOpen, GetRareCharIndex and
 * GetUnlockIDs consult. All methods are static and keep no state, so calls need no order.
 */
package Stage;

import Data.RecordData;
import Data.SingleCharctorData;
import Data.SingleSkillData;

public class Stage_SpHeavensGate {
  // stagelevelall: hundreds = level, tens = stage, ones = section within the stage
  public static SingleCharctorData GetNormalStage(int stagelevelall,int index)
  {
    // Example: 1234 gives level 12, a remainder of 34, section 4 and stage 3, so it goes to
    // CreateStage_1st through case 3 with ratio 1.0 + 7.8 + 0.4 = 9.2.
    int checklevel = stagelevelall / 100;
    int tmp_stage_check = stagelevelall % 100;
    int section = stagelevelall % 10;
   
    // A ones digit of 0 marks a boss slot, but only for index 0. For example, 120 with index 0
    // goes to CreateStage_Boss(2,1), while 120 with index 1 falls through to CreateStage_3rd with
    // section 0.
    int checkstage=tmp_stage_check / 10;
    
    
    //BOSS STAGE
  if((tmp_stage_check%10)==0 && index==0)
     return CreateStage_Boss(checkstage,checklevel);

    
    //NORMAL STAGE
    
    switch(checkstage)
    {
    case 0:
        // The section digit is passed on, so it raises the scaling ratio by 0.1 per
        // section.
        return CreateStage_1st(stagelevelall,checklevel,section);
    case 1:
        return CreateStage_2nd( stagelevelall, checklevel, section);
    case 2:
        return CreateStage_3rd( stagelevelall, checklevel, section);

        
    // Stage 3 reuses the first-stage table, and so does any tens digit from 4 to 9, through the
    // return after the switch.
    case 3:
        return CreateStage_1st(stagelevelall,checklevel,section);
    }
    
    return CreateStage_1st(stagelevelall,checklevel,section);
    
  }
    public static boolean IsFullOpen(RecordData rec)
  {
      
    // Returns true only when the record holds a positive grade for every id in the rare list. With
    // the single entry that list holds, this checks only 2211.
    int  [] charlist=RareCharlist();
    for(int i=0;i<charlist.length;i++)
    {
        if(rec.GetCharGrade(charlist[i])<=0)
            return false;
    }
    
    return true;
  }

  public static SingleCharctorData GetRareChar(int floor,int rnd )
      {
          // Dividing by 10 first means limit rises by 20 per 10 of the original floor. For
          // example, floor 30 becomes 3, which gives a limit of 80.
          floor/=10;
          int limit=(floor+1)*20;
          
          // The section term uses floor/10 after the first division, so the ratio grows by 0.1 per
          // 100 of the original floor, and the level term is always 0. For example, floor 250
          // becomes 25, which gives section 2 and rati 1.2, so 16000 becomes 19200.
          double rati=GetLevelUpratio(0,floor/10);
           // rnd is compared to limit as given, so any rnd below limit yields the rare character
           // and any other value yields empty data.
           if(rnd<limit)
           {
               return new SingleCharctorData(2211,
    new int[]{(int)(0*rati),(int)(0*rati),(int)(16000*rati),(int)(0*rati),
      (int)(0*rati),(int)(2000*rati),(int)(0*rati)},
    new SingleSkillData[]{new SingleSkillData(77,5,new int[]{39,2,2,2,2}),
     new SingleSkillData(51,5,new int[]{49,2,2,2,2}),
     new SingleSkillData(84,5,new int[]{2,2,5,5,5}),
     new SingleSkillData(162,5,new int[]{2,2,5,5,5}),       
     new SingleSkillData()},0);
            
           }
           return SingleCharctorData.CreateEmptyData();
      }

  private   static int[] RareCharlist()
  {
          // A new array is built on each call, so callers cannot change the list. Its order sets
          // the indexes used by GetRareCharIndex and GetUnlockIDs.
          return    new int[]{2211};   
  }
  public static int  GetRareCharIndex(int charid)
  {
      // Linear search. It returns the first matching position, or -1 when the id is not in the
      // rare list.
      int charlist[]=RareCharlist();
      for(int i=0;i<charlist.length;i++)
      {
         if(charlist[i]==charid)
             return i;
      }
      return -1;
      
  }
  public static int GetUnlockIDs( int floor,int rare)
  {
      int unlockchar=-1;
     // rare must be -1 or a valid index into the rare list, since any other value makes the array
     // access throw ArrayIndexOutOfBoundsException.
     if(rare!=-1)
     {
        int rareList[]=RareCharlist();
        unlockchar=rareList[rare];
     }
     
     else
     {
      // These ids are the bosses CreateStage_Boss gives for stages 1, 2 and 3, with stage 1
      // reaching 3112 through its default branch. Any floor other than 10, 20 or 30 leaves the
      // result at -1.
      switch(floor)
      {
          case 10:
              unlockchar=3112;
              break;
          case 20:
              unlockchar=208;
              break;
          case 30:
              unlockchar=2210;
              break;
      }
     }
     return unlockchar;
  }
  
  public static int  GetCharNos(int floor)
  {
   // This uses the same last-two-digit split as GetNormalStage. For example, 215 leaves 15 with
   // tens digit 1 and returns 3.
   int tmp_stage_check = floor % 100;
   int checkstage = tmp_stage_check / 10;

     // The three boss slots return 1 before the tens-digit switch, so a remainder of 20 returns 1
     // rather than the 3 its tens digit would give.
     if(tmp_stage_check==10)
      return 1;
     if(tmp_stage_check==20)
      return 2;
     if(tmp_stage_check==30)
      return 3;

     // A remainder of 0 falls into case 0 and returns 2. Tens digits 3 to 9 that are not exactly
     // 30 return 1 after the switch.
     switch(checkstage)
     {
        case 0:
            return 2;
        case 1:
            return 3;
        case 2:
            return 3;

     }
     
      return 1;  
  }

    /**
     * Example: lvl 2 and section 3 give 1.0 + 1.3 + 0.3 = 2.6. Each base stat is multiplied by this
     * and truncated by the int cast, so 30 becomes 78.
     */
    private static double  GetLevelUpratio(int lvl,int section)
    {
          // Each level adds 0.65 and each section adds 0.1. Level 0, section 0 gives exactly 1.0,
          // so base stats pass through unchanged.
          return 1.0+0.65*(double)lvl+0.1*section;
    }
    
  
    private static SingleCharctorData CreateStage_Boss(int stage,int mlevel)
    {
     double ratio=1;
      // Bosses pass section 0, so only the level scales them. For example, level 1 gives 1.65, and
      // 1000 becomes 1650.
      ratio=GetLevelUpratio(mlevel,0);
      
        // A switch matches by label whatever the source order, so stages 2 and 3 still reach their
        // own cases while the listed default comes first. Every other stage, including 0 and 1,
        // gets 3112.
        switch (stage){
        
            default:
               return new SingleCharctorData(3112,  new int[]
      {(int)(100*ratio),(int)(100*ratio),(int)(100*ratio),(int)(100*ratio),
          (int)(2000*ratio),(int)(6000*ratio),(int)(100*ratio)},
              new SingleSkillData[]{
        new SingleSkillData(20,5,new int[]{18,18,18,18,50}),
            new SingleSkillData(6,3,new int[]{18,18,18,14,24}),
    new SingleSkillData(150,5,new int[]{59,18,18,32,50}),       
     new SingleSkillData(),
     new SingleSkillData()},0);
                case 2:
                    return new SingleCharctorData(208,  new int[]
      {(int)(1000*ratio),(int)(5000*ratio),(int)(5000*ratio),(int)(1000*ratio),
          (int)(1000*ratio),(int)(1000*ratio),(int)(1000*ratio)},
              new SingleSkillData[]{
        new SingleSkillData(10,4,new int[]{18,18,18,18,50}),
    new SingleSkillData(39,3,new int[]{46,7,7,14,24}),
    new SingleSkillData(56,3,new int[]{22,18,18,32,50}),
       new SingleSkillData(132,3,new int[]{18,18,7,32,32}),    
     new SingleSkillData()},0); 
                case 3:
                  return new SingleCharctorData(2210,  new int[]
      {(int)(800*ratio),(int)(800*ratio),(int)(1000*ratio),(int)(800*ratio),
          (int)(800*ratio),(int)(20000*ratio),(int)(800*ratio)},
              new SingleSkillData[]{
        new SingleSkillData(77,4,new int[]{39,18,18,18,50}),
    new SingleSkillData(6,3,new int[]{18,18,32,14,24}),
    new SingleSkillData(44,4,new int[]{18,18,32,32,32}),
       new SingleSkillData(140,5,new int[]{18,18,32,32,32}),    
     new SingleSkillData()},0);    
         
                
        }
    
    }
    
    private static SingleCharctorData  CreateStage_3rd(int stage,int mlevel,int section)
    {
        // rndNum lies in 0 to 99, so pick 0 covers 34 of those values and picks 1 and 2 cover 33
        // each. Pick 0 lands in default, which makes 2205 slightly more likely than the other two.
        int rndNum=(int)(Math.random()*100);
        int pick=rndNum%3;
        // The section digit raises this ratio, unlike the boss ratio.
        double ratio=GetLevelUpratio(mlevel,section);
        
        switch(pick)
        {
            
        case 1:
  return new SingleCharctorData(2202,  new int[]
      {(int)(200*ratio),(int)(200*ratio),(int)(5200*ratio),(int)(200*ratio),
          (int)(200*ratio),(int)(6000*ratio),(int)(0*ratio)},
              new SingleSkillData[]{
        new SingleSkillData(77,4,new int[]{39,18,18,18,31}),
    new SingleSkillData(6,3,new int[]{18,18,18,14,24}),
    new SingleSkillData(108,5,new int[]{41,18,18,32,50}),
       new SingleSkillData(162,3,new int[]{18,32,32,33,0}),    
     new SingleSkillData()},0);
        
            case 2:
  return new SingleCharctorData(203,  new int[]
      {(int)(200*ratio),(int)(4000*ratio),(int)(200*ratio),(int)(200*ratio),
           (int)(200*ratio),(int)(7500*ratio),(int)(200*ratio)},
                   new SingleSkillData[]{
        new SingleSkillData(20,5,new int[]{18,18,18,18,50}),
    new SingleSkillData(6,3,new int[]{18,18,18,14,24}),
    new SingleSkillData(150,5,new int[]{59,18,18,32,50}),
       new SingleSkillData(91,4,new int[]{39,32,32,32,32}),    
     new SingleSkillData()},0);
    default:
        
  return new SingleCharctorData(2205,  new int[]
      {(int)(4800*ratio),(int)(200*ratio),(int)(200*ratio),(int)((2000)*ratio),(int)(200*ratio),
          (int)(4800*ratio),(int)(0*ratio)},
              new SingleSkillData[]{
        new SingleSkillData(13,3,new int[]{18,18,18,33,31}),
        new SingleSkillData(51,3,new int[]{49,18,18,14,24}),
            new SingleSkillData(97,5,new int[]{46,18,18,18,50}),
                new SingleSkillData(93,3,new int[]{18,7,50,33,0}),    
     new SingleSkillData()},0);  
      
        }
        
    }
    private static SingleCharctorData  CreateStage_2nd(int stage,int mlevel,int section)
    

          
    {
        // Same draw as CreateStage_3rd: the default enemy 2107 covers 34 of the 100 values, and
        // 111 and 1201 cover 33 each.
        int rndNum=(int)(Math.random()*100);
        int pick=rndNum%3;
         double ratio=GetLevelUpratio(mlevel,section);
        
        switch(pick)
        {
            
        case 1:

  
        return new SingleCharctorData(111,  new int[]
      {(int)(200*ratio),(int)(200*ratio),(int)(200*ratio),(int)(200*ratio),
          (int)(200*ratio),(int)((3000)*ratio),(int)(3000*ratio)},
              new SingleSkillData[]{
        new SingleSkillData(27,3,new int[]{13,12,14,33,31}),
            new SingleSkillData(70,5,new int[]{25,13,12,14,24}),
                new SingleSkillData(81,3,new int[]{13,12,14,33,32}),    
     new SingleSkillData(),
     new SingleSkillData()},0); 
        
        case 2:

        	return	   new SingleCharctorData(1201,  new int[]
      {(int)(200*ratio),(int)(200*ratio),(int)(200*ratio),(int)((1000)*ratio),
          (int)(1000*ratio),(int)(4500*ratio),(int)(0*ratio)},
              new SingleSkillData[]{
        new SingleSkillData(13,3,new int[]{18,18,18,33,31}),
            new SingleSkillData(6,3,new int[]{18,18,18,14,24}),
        new SingleSkillData(97,5,new int[]{46,18,18,18,50}),       
     new SingleSkillData(),
     new SingleSkillData()},0);  
            
    default:
  return new SingleCharctorData(2107,  new int[]
      {(int)(100*ratio),(int)(1650*ratio),(int)(2000*ratio),(int)(100*ratio),
          (int)(100*ratio),(int)(3000*ratio),(int)(100*ratio)},
          new SingleSkillData[]{new SingleSkillData(13,3,new int[]{18,18,18,33,31}),
    new SingleSkillData(8,5,new int[]{39,18,18,18,50}),
     new SingleSkillData(84,3,new int[]{18,18,18,33,32}),       
     new SingleSkillData(),
     new SingleSkillData()},0);
      
       
        }
    
        
    }
    private static  SingleCharctorData CreateStage_1st(int stage,int mlevel,int section)
    {
        // Same draw again: 1112 in default covers 34 of the 100 values, and 2104 and 103 cover 33
        // each.
        int rndNum=(int)(Math.random()*100);
        int pick=rndNum%3;
        // For example, level 0 and section 5 give 1.5, so 2104's 1000 becomes 1500, and 30 becomes
        // 45.
        double ratio=GetLevelUpratio(mlevel,section);
        
        switch(pick)
        {
            
        case 1:
  return new SingleCharctorData(2104,  new int[]
      {(int)(1000*ratio),(int)(250*ratio),(int)(200*ratio),(int)((400)*ratio),
          (int)(200*ratio),(int)(1000*ratio),(int)(30*ratio)},
          new SingleSkillData[]{new SingleSkillData(13,3,new int[]{18,18,18,33,31}),
    new SingleSkillData(51,4,new int[]{49,18,18,18,50}),
    new SingleSkillData(33,3,new int[]{18,18,18,33,32}),      
     new SingleSkillData(),
     new SingleSkillData()},0);  
        
        case 2:
  return new SingleCharctorData(103,  new int[]
      {(int)(350*ratio),(int)(350*ratio),(int)(350*ratio),(int)(350*ratio),
          (int)(350*ratio),(int)((1000)*ratio),(int)(350*ratio)},
          new SingleSkillData[]{
          new SingleSkillData(27,3,new int[]{18,18,18,33,31}),
    new SingleSkillData(6,3,new int[]{18,18,18,18,50}),
     new SingleSkillData(31,3,new int[]{39,18,18,33,32}),      
     new SingleSkillData(),
     new SingleSkillData()},0);

            
    default:
  return new SingleCharctorData(1112,  new int[]
      {(int)(250*ratio),(int)(250*ratio),(int)(800*ratio),(int)(250*ratio),
          (int)(800*ratio),(int)(800*ratio),(int)(30*ratio)},
          new SingleSkillData[]{
          new SingleSkillData(15,3,new int[]{18,18,18,33,31}),
            new SingleSkillData(146,3,new int[]{18,18,18,33,50}),
    new SingleSkillData(59,3,new int[]{18,18,18,33,32}),
                         
     new SingleSkillData(),
     new SingleSkillData()},0);
      
               
        }
    
        
    }
      
}
